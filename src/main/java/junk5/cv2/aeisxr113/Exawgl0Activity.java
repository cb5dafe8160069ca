/*
 * Calls readStamp, then inflates its layout. Each helper is static, stateless and returns a
 * literal, so repeated calls always agree.
 */
package junk5.cv2.aeisxr113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Exawgl0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readStamp();
    setContentView(R.layout.junk5_cv2_aeisxr113_activity_exawgl0);
  }


  /**
   * The string is the same for every limit, flag and threshold.
   */
  public static String describeMode(long limit, boolean flag, double threshold) {
    return "xxgyiuelff";
  }

  public static double readFactor() {
    return 0.5020612287162161d;
  }

  public static long readStamp() {
    return -5263260886311791274L;
  }
}
