/*
 * Android activity that calls buildHeader with fixed flags before setting its layout. The static
 * helpers ignore their arguments: isBlocked is always false, while isAllowed and inRange are
 * always true.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Betvin1Activity extends Activity {


public static boolean isBlocked(int e, float v) {
  return false;
}

public static boolean isAllowed(int e, long s) {
  return true;
}

/**
 * True for every u, c and r, including NaN.
 */
public static boolean inRange(float u, float c, float r) {
  return true;
}

public static String buildHeader(boolean g, double v, boolean y) {
  return "fuvxwtyry";
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildHeader(false, 0.8290814534862592, false);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_betvin1);
  }  
}
