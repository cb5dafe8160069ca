/*
 * Android screen that shows its layout and then checks isAllowed, which returns true even when
 * passed false; the other helpers return literals.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dctsdn0Activity extends Activity {
public static boolean isAllowed(boolean isEnabled) {
return true;
}

public static String buildHint(boolean total,  float index,  float total1) {
return "xmhf";
}

public static float computeShift(float total,  String offset,  int index) {
return 0.8918094f;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_dctsdn0);
isAllowed(false);
}
}
