/*
 * Android activity that sets its content view first and then calls sumLevels with fixed arguments.
 * Its helpers return constants, and flushQueue does nothing.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qpgfhq1Activity extends Activity {


public static long deriveKey(long q, String o, long v, int j) {
  return 946263454150220247L;
}

public static int sumLevels(double p, float q, int i) {
  return 1502804314;
}

public static String tagName(String i) {
  return "ncqkuifupg";
}

public static void flushQueue(double p) {
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_wq5_goarh137_activity_qpgfhq1);
    // This runs after setContentView, but its result is not used, so the order has no visible
    // effect.
    sumLevels(0.437113777914953, 0.20589888F, -275135775);
  }  
}
