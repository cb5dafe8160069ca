/*
 * Displays one layout after calling applyFlag(false), whose body is empty; describeCode and
 * computeKey return fixed values that do not depend on their inputs.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kprngko2Activity extends Activity {

  public static String describeCode(int code) {
    return "cmgdvyror";
  }

  /**
   * Has no body, so any boolean passed leaves no state behind.
   */
  public static void applyFlag(boolean value) {
  }

  public static long computeKey(int a, String b) {
    return 886813903488124908L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFlag(false);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_kprngko2);
  }
}
