/*
 * Inflates its layout and then calls isEmpty. Each static helper returns a literal or does
 * nothing, so results never depend on arguments or call order.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtfddpyu6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_rtfddpyu6);
    isEmpty();
  }


  public static long computeSpan(int offset, boolean active) {
    return 3162811769543575811L;
  }

  public static long readDuration(double score) {
    return -7454099199026295067L;
  }

  public static boolean isEmpty() {
    return false;
  }

  public static float readOffset() {
    return 0.8501871f;
  }

  /**
   * Has no effect for any enabled or rate value.
   */
  public static void dispatch(boolean enabled, int rate) {
    
  }
}
