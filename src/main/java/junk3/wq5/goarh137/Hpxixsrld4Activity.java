/*
 * Android activity that sets up its screen from a layout resource in onCreate. Its static helpers
 * ignore their arguments and return fixed literals.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hpxixsrld4Activity extends Activity {


public static String buildLabel(String t, int p, long s) {
  return "uhqskfkdhs";
}

public static int computeCode(double v, int m, int w) {
  return -1399913411;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not stored, so this call leaves no state behind.
    computeCode(0.2737561232269735, 1543318769, -1620202662);
    setContentView(R.layout.junk3_wq5_goarh137_activity_hpxixsrld4);
  }  
}
