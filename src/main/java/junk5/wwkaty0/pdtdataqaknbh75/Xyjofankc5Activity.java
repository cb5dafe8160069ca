/*
 * Inflates its layout and then calls countItems, ignoring the count. resetState has an empty body
 * and isReady always reports false, so there is no readiness state to reset.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xyjofankc5Activity extends Activity {

  /**
   * Every int, negative values included, counts as valid.
   */
  public static boolean isValidIndex(int value) {
    return true;
  }

  /**
   * Returns one fixed float; base, extra and ratio are not read.
   */
  public static float blendValue(float base, float extra, double ratio) {
    return 0.33816642F;
  }

  public static boolean isReady() {
    return false;
  }

  public static void resetState() {
  }

  public static int countItems(boolean flag, boolean enabled, long seed, float weight) {
    return 1062204551;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_xyjofankc5);
    countItems(true, true, 3365274729426052035L, 0.14451575F);
  }
}
