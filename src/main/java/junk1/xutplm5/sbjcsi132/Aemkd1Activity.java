/*
 * Android screen that calls one static helper in onCreate and then shows its own layout; each
 * helper returns a fixed literal whatever its arguments.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aemkd1Activity extends Activity {
public static float computeScale(boolean isVisible,  double density,  String name, float level) {
return 0.3956884f;
}

public static String labelText() {
return "uyujtec";
}

public static double readRatio(String name) {
return 0.9591958676261331d;
}

public static int computeOffset(String name,  float score,  float level,  int height) {
return 1425432210;
}

public static int computeCount(boolean isEnabled,  boolean isVisible,  long height,  float selected) {
return 1022517986;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeCount(false, false, -5650231871860270691L, 0.15750861f);
// The layout is set after the helper call, but the helper has no side effects, so swapping the two
// lines changes nothing on screen.
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_aemkd1);
}
}
