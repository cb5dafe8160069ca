/*
 * Presents one layout. Before inflating it, onCreate calls isAccepted and drops the result; both
 * predicates answer true for every input.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Menkmgen3Activity extends Activity {

  public static boolean isInRange(float value) {
    return true;
  }

  /**
   * Returns true even for NaN or negative values, since no argument is examined.
   */
  public static boolean isAccepted(float value, boolean flag, long stamp) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAccepted(0.50529534F, false, -6587998422904083109L);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_menkmgen3);
  }
}
