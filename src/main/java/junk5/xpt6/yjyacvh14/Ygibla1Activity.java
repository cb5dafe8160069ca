/*
 * Calls buildName with a fixed seed and depth, then inflates the layout; each helper returns a
 * constant.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ygibla1Activity extends Activity {

  /**
   * Accepts every score and stamp.
   */
  public static boolean isEligible(float score, long stamp) {
    return true;
  }

  /**
   * Returns a negative count for any probability.
   */
  public static int countSlots(double prob) {
    return -2074923169;
  }

  public static String buildName(long seed, double depth) {
    return "kwh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildName(-6296107677270677641L, 0.547187820754999);
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_ygibla1);
  }
}
