/*
 * Android activity that calls mapRange with fixed arguments in onCreate and then sets its content
 * view. The helpers return constants, and logEvent has an empty body.
 */
package junk4.bkbe8.xsgqykd95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ecwvqw0Activity extends Activity {


public static int offsetIndex(float r, boolean w, int b, int u) {
  return -1899518555;
}

public static float mapRange(double c, boolean r) {
  return 0.3316236F;
}

public static void logEvent(String e, double s, boolean j, long f) {
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mapRange(0.8264383341912749, true);
    setContentView(R.layout.junk4_bkbe8_xsgqykd95_activity_ecwvqw0);
  }  
}
