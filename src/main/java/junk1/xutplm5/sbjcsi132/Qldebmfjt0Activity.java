/*
 * Android screen whose onCreate computes a density from a fixed total and then sets its layout;
 * each static helper returns a literal regardless of inputs.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qldebmfjt0Activity extends Activity {
public static float computeWeight(String route,  int userId,  float index) {
return 0.43118143f;
}

/**
 * Returns true for any duration and total, zero and negative values included.
 */
public static boolean isVisible(int duration,  int total) {
return true;
}

public static double computeDensity(int total) {
return 0.9847747202787672d;
}

public static boolean isEnabled() {
return true;
}

public static double readDelay() {
return 0.16367126810615773d;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeDensity(-959710817);
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_qldebmfjt0);
}
}
