/*
 * Calls weighText with a fixed string and offset, then inflates its layout. All four static
 * helpers return literals or do nothing, reading none of their inputs.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Horbd5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighText("xxvdikm", 0.9780905f);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_horbd5);
  }


  public static float deriveScore(long limit, String label, double value, boolean ready) {
    return 0.25593197f;
  }

  public static void applyLimit(float score) {
    
  }

  public static double weighText(String message, float offset) {
    return 0.6205869308332029d;
  }

  /**
   * Returns false for every combination of value, rate, code and threshold.
   */
  public static boolean checkMatch(String value, double rate, int code, float threshold) {
    return false;
  }
}
