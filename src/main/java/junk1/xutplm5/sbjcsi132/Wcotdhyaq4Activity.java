/*
 * Android screen that evaluates checkFlags once and then inflates its layout; the five static
 * helpers return hard-coded values and read none of their parameters.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wcotdhyaq4Activity extends Activity {
public static float readBias(int total) {
return 0.9336599f;
}

public static String describeMode(double duration) {
return "doaekqh";
}

/**
 * Returns false for both values of isLoading.
 */
public static boolean isLocked(boolean isLoading) {
return false;
}

public static boolean checkFlags(boolean isVisible,  int total,  boolean isReady) {
return true;
}

public static float computeRadius(double isActive,  float total) {
return 0.6018152f;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkFlags(true, 19157596, false);
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_wcotdhyaq4);
}
}
