/*
 * Android screen that reads its header text and then inflates its layout; the static helpers
 * return constants without using their arguments.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nbiqybj5Activity extends Activity {
public static float readAlpha() {
return 0.44872594f;
}

/**
 * Has an empty body, so calls with any values, including a null tag, return without effect.
 */
public static void applyPadding(long selected,  String tag) {

}

public static double computeRatio(int selected,  long count) {
return 0.952641883144041d;
}

public static float measureWidth(int count,  String category) {
return 0.83511245f;
}

public static String headerText() {
return "oqabr";
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
headerText();
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_nbiqybj5);
}
}
