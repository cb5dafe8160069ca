/*
 * Calls toTimestamp and then inflates its layout; both helpers return constants regardless of
 * input.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Olcuctewv2Activity extends Activity {

  /**
   * cents is not converted: 0.846 and any other double give the same long.
   */
  public static long toTimestamp(double cents) {
    return 2868099069619136523L;
  }

  /**
   * Any key, null included, gets the same weight.
   */
  public static float weightFor(String key) {
    return 0.79844934F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toTimestamp(0.8462627163956661);
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_olcuctewv2);
  }
}
