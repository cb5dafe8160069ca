/*
 * Android screen that sets its layout first and then reads a fixed height; the static helpers
 * return constants and resetState does nothing.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bcneao2Activity extends Activity {
public static int readCode() {
return -1563148471;
}

public static float readHeight() {
return 0.38661796f;
}

public static void resetState() {

}

public static long computeToken(double locked,  float total,  double selected) {
return -2019023262464186803L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_bcneao2);
readHeight();
}
}
