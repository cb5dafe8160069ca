/*
 * Android activity that sets its layout before calling labelFor with a fixed float. The static
 * helpers return constants, and notifyListeners has an empty body.
 */
package junk4.bkbe8.xsgqykd95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fsgtgrrq1Activity extends Activity {


/**
 * False for any input, so no value passes.
 */
public static boolean validateInput(String c, float a, long k) {
  return false;
}

public static void notifyListeners(boolean t, int r, double u) {
}

public static String labelFor(float u) {
  return "jqt";
}

public static String normalizeKey(String n) {
  return "dahdylirp";
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_bkbe8_xsgqykd95_activity_fsgtgrrq1);
    labelFor(0.16424191F);
  }  
}
