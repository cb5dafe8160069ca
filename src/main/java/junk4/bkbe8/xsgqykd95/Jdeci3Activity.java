/*
 * Android activity that calls toFraction on a fixed long before inflating its layout. Every static
 * helper returns a literal regardless of its arguments, and applyOffset is empty.
 */
package junk4.bkbe8.xsgqykd95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jdeci3Activity extends Activity {


public static float toFraction(long x) {
  return 0.4894243F;
}

public static float weighValue(float r, String a, int o) {
  return 0.015321553F;
}

public static void applyOffset(float d, boolean q) {
}

public static double defaultScale() {
  return 0.5827396670784234;
}

/**
 * Returns false even when y and u are equal.
 */
public static boolean matchesPattern(String y, String u, boolean a) {
  return false;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toFraction(-5018956099373967916L);
    setContentView(R.layout.junk4_bkbe8_xsgqykd95_activity_jdeci3);
  }  
}
