/*
 * Calls formatRange with fixed values before inflating its layout. The three static helpers return
 * constants and read none of their arguments.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qntavnoi0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatRange(0.41640815486364935d, -4412324169084369106L, -1700636708334137964L);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_qntavnoi0);
  }


  public static String formatRange(double score, long factor, long scale) {
    return "wnsvpq";
  }

  public static boolean isOpen() {
    return true;
  }

  /**
   * A null tag or a NaN rate gives the same string.
   */
  public static String formatPair(float limit, String tag, double rate) {
    return "sdweltby";
  }
}
