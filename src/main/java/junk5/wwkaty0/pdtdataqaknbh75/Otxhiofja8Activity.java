/*
 * Inflates its layout first and only afterwards calls scaleRatio, so the ratio never influences
 * the view; scaleRatio returns one constant.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Otxhiofja8Activity extends Activity {

  /**
   * The denominator is never divided by, so a zero denominator cannot throw, and the fallback is
   * never returned.
   */
  public static double scaleRatio(long numerator, long denominator, double fallback) {
    return 0.7504043579962477;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_otxhiofja8);
    scaleRatio(-6109652599219044088L, -7792446396417843857L, 0.1753408908668075);
  }
}
