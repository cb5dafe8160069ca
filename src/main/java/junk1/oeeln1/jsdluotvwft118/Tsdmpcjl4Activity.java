/*
 * An activity that calls a long helper with four arguments, ignores the result, and inflates its
 * layout.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tsdmpcjl4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
deriveLongFromMixed(false, 1077382036, -7046493889480185906L, 0.72392505f);

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_tsdmpcjl4);
}

public static long deriveLongFromMixed(boolean w, int i, long t, float f) {
  return -1138160588310433125L;
}

public static float readFloatConstant() {
  return 0.98143315f;
}

/**
 * Returns a fixed int. Both strings may be null, since neither is read.
 */
public static int computeIntFromLabels(String a, String b, int i, double d) {
  return -1841834191;
}
}
