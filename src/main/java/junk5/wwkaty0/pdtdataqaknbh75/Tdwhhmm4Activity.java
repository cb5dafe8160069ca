/*
 * Calls weighValue with fixed arguments and then inflates its layout. Each static helper returns a
 * literal, so isRunning stays false and getOffset gives the same value on each call.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tdwhhmm4Activity extends Activity {

  public static float weighValue(double value, boolean enabled, int salt, long seed) {
    return 0.33847088F;
  }

  public static boolean isRunning() {
    return false;
  }

  /**
   * Returns false for every input, including null or empty, because input is never dereferenced.
   */
  public static boolean matchesPattern(String input, long stamp) {
    return false;
  }

  public static long getOffset() {
    return 7283368816537976538L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighValue(0.8876008958080992, true, -1592942439, -174036140062734120L);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_tdwhhmm4);
  }
}
