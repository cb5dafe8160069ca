/*
 * Android activity that calls estimateCost with fixed arguments and then sets its content view.
 * The helpers return constants, and clearCache has an empty body.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nykyjw4Activity extends Activity {


public static void clearCache(float i) {
}

/**
 * Returns the same constant for any o, including NaN.
 */
public static double clampValue(double o) {
  return 0.03487372287627677;
}

public static double estimateCost(float z, String h, boolean a, int c) {
  return 0.551835207461435;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateCost(0.76864344F, "mufpcvlw", true, -849272735);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_nykyjw4);
  }  
}
