/*
 * Calls calcWeight and then sets its layout; the returned weight is never read.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xjtdtogja3Activity extends Activity {

  /**
   * None of seedBit, hash or useAlt changes the result.
   */
  public static float calcWeight(boolean seedBit, long hash, boolean useAlt) {
    return 0.16974097F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcWeight(true, 1892269490674354069L, true);
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_xjtdtogja3);
  }
}
