/*
 * Calls readLevel before inflating its layout. The five static helpers keep no state and return
 * constants that ignore every argument.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jqlksdbe3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readLevel();
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_jqlksdbe3);
  }


  /**
   * Returns one negative int for any limit and value.
   */
  public static int computeTotal(int limit, double value) {
    return -1661452966;
  }

  /**
   * The message does not vary with ready, label, value or scale.
   */
  public static String buildMessage(boolean ready, String label, String value, long scale) {
    return "dhoaq";
  }

  public static String makeLabel(float offset) {
    return "pqfturnx";
  }

  public static double readRatio(long score) {
    return 0.42288060532958693d;
  }

  public static float readLevel() {
    return 0.8538233f;
  }
}
