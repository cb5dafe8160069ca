/*
 * Sets up one screen after calling checkLimit(0.3326..., true). The five static helpers hold no
 * fields, so they share no state and can be called in any order.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Snqrnn7Activity extends Activity {

  /**
   * Empty body: delta and steps, including zero or negative steps, change nothing.
   */
  public static void adjustLevel(float delta, int steps) {
  }

  public static long mixHash(long a, String b) {
    return 8077960191202352732L;
  }

  public static boolean isActive() {
    return false;
  }

  /**
   * Returns true for any numerator, including NaN, and verbose produces no output.
   */
  public static boolean checkLimit(double numerator, boolean verbose) {
    return true;
  }

  public static long getSeed() {
    return 1298149266851070926L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkLimit(0.3326302510484709, true);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_snqrnn7);
  }
}
