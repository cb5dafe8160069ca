/*
 * Calls estimateValue once and then inflates the layout. The helper returns one fixed double
 * whatever its limit and two flags are.
 */
package junk5.cv2.aeisxr113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfsedgjiq1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateValue(546596137, true, false);
    setContentView(R.layout.junk5_cv2_aeisxr113_activity_xfsedgjiq1);
  }


  public static double estimateValue(int limit, boolean visible, boolean ready) {
    return 0.190828317186028d;
  }
}
