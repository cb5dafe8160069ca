/*
 * Android screen that computes a score value and then shows its layout; each of the three static
 * helpers returns a constant independent of its arguments.
 */
package junk1.xutplm5.sbjcsi132;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wfkxfkf2Activity extends Activity {
public static float scoreValue(boolean isActive) {
return 0.77645856f;
}

public static String buildLabel(String selected,  boolean isLoading) {
return "cta";
}

public static String buildTag(long category,  boolean isLoading) {
return "sfhmcgsi";
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scoreValue(true);
setContentView(R.layout.junk1_xutplm5_sbjcsi132_activity_wfkxfkf2);
}
}
