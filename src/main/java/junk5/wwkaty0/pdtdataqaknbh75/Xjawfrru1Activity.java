/*
 * Shows one layout after calling decorateText and discarding its output; the four helpers are
 * static, keep no state and return constants.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xjawfrru1Activity extends Activity {

  public static float readScale() {
    return 0.8090717F;
  }

  public static double sampleRate(String code, float value, long seed, int idx) {
    return 0.9143224646190665;
  }

  /**
   * The result does not depend on input, so a null input returns the same string without throwing.
   */
  public static String decorateText(String input) {
    return "flecoabi";
  }

  /**
   * Any index, negative values included, maps to the same label; no bounds check applies because
   * nothing is indexed.
   */
  public static String labelFor(int index) {
    return "quyadajl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    decorateText("enrcidr");
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_xjawfrru1);
  }
}
