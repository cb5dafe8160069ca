/*
 * Shows a single screen: onCreate runs the base setup, calls scoreInput, then inflates the
 * activity's layout. Each of the three static helpers returns a constant whatever arguments it is
 * given.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Abbcwmkor0Activity extends Activity {

  public static double hashLabel(String label) {
    return 0.7847819975445999;
  }

  public static double scoreInput(String label, float weight, long seed, float bias) {
    return 0.13747198029165242;
  }

  public static float getThreshold() {
    return 0.6332208F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned score is thrown away, so this call has no effect on the layout set next.
    scoreInput("wasrxodnb", 0.40141547F, 3005195247271149076L, 0.18742949F);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_abbcwmkor0);
  }
}
