/*
 * Calls getBaseline, discarding its constant result, then sets the activity's layout.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cboda8Activity extends Activity {

  /**
   * Returns the same double on each call; no field backs it.
   */
  public static double getBaseline() {
    return 0.33026121560761623;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBaseline();
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_cboda8);
  }
}
