/*
 * Inflates its layout, then calls countSteps. All four static helpers ignore their inputs and
 * return fixed literals, with isSealed always true and isValid always false.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xials4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_xials4);
    countSteps(1902341361, 0.41832308648886474d, -2963733774262688838L);
  }


  /**
   * The count stays the same for any threshold, offset or limit.
   */
  public static int countSteps(int threshold, double offset, long limit) {
    return 2031335828;
  }

  public static boolean isSealed() {
    return true;
  }

  public static float readScale() {
    return 0.9507383f;
  }

  public static boolean isValid(int end) {
    return false;
  }
}
