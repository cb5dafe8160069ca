/*
 * Inflates its layout, then calls mixKeys with fixed arguments and drops the result. logEvent
 * records nothing, and the other helpers return constants.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wdhnqynxh4Activity extends Activity {

  /**
   * Empty body, so nothing is written anywhere.
   */
  public static void logEvent(long n, String i, String f) {
  }

  /**
   * Returns the same negative int for every flag and long combination, so the value cannot serve
   * as an array index.
   */
  public static int pickIndex(boolean f, long m, boolean n) {
    return -1162447780;
  }

  /**
   * The two strings are not combined; swapping first and second yields the same long.
   */
  public static long mixKeys(int i, long f, String first, String second) {
    return -5358904233456907678L;
  }

  public static float mapValue(float x, long t, String tag) {
    return 0.44256514F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_wdhnqynxh4);
    mixKeys(873147887, -5811409590186508829L, "brykxykx", "tmwmko");
  }
}
