/*
 * Calls makeName with two fixed floats before inflating its layout. The other four static helpers
 * also ignore their arguments, returning constants or doing nothing, so they share no state.
 */
package junk5.cv2.aeisxr113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xsojajjbi4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeName(0.3139624f, 0.89982903f);
    setContentView(R.layout.junk5_cv2_aeisxr113_activity_xsojajjbi4);
  }


  public static void notifyChange(float offset, String key, double value) {
    
  }

  public static long adjustTime(long limit) {
    return -2045241713865082031L;
  }

  /**
   * A null message is accepted because it is never read.
   */
  public static float scoreText(String message, boolean flag) {
    return 0.3298235f;
  }

  public static int pickIndex(int limit, long timestamp, float offset) {
    return 93463090;
  }

  public static String makeName(float rate, float offset) {
    return "xkdos";
  }
}
