/*
 * An activity that inflates its layout and then calls a helper returning a fixed string, which it
 * discards.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qfqyrkfm5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_qfqyrkfm5);
labelConstant();
}

public static long deriveLongFromFloat(float h, double l) {
  return 608309362193216440L;
}

/**
 * Returns true for any string, null included, since the argument is never read.
 */
public static boolean checkLabel(String x) {
  return true;
}

public static float deriveFloatFromFlag(boolean b, float f, long i) {
  return 0.1523251f;
}

public static String labelConstant() {
  return "swuwww";
}
}
