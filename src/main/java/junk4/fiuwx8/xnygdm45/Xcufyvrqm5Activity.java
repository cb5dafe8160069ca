/*
 * Android activity that calls selectTheme with fixed arguments and then sets its content view. The
 * helpers return literals, and warmUp has an empty body.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xcufyvrqm5Activity extends Activity {


public static long deriveSeed(long q) {
  return -8429349911580196435L;
}

public static float readThreshold() {
  return 0.6530809F;
}

public static String selectTheme(boolean r, boolean q, long e) {
  return "ufispy";
}

public static String defaultName() {
  return "isfqle";
}

public static void warmUp() {
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is not stored or passed on.
    selectTheme(false, true, 8868573395460512880L);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_xcufyvrqm5);
  }  
}
