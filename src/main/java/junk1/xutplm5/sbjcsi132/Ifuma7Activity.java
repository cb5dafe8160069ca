/*
 * Android screen that builds a title through a static helper before setting its content view;
 * every helper returns a literal, so results never depend on the passed flags or numbers.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifuma7Activity extends Activity {
public static long parseTimestamp(String isReady) {
return -1109560950861895488L;
}

public static String buildTitle(boolean isReady,  int duration,  float selected,  boolean isEnabled) {
return "xifpvvlko";
}

public static String greetingText() {
return "amyevenp";
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildTitle(true, -142514988, 0.3615213f, true);
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_ifuma7);
}
}
