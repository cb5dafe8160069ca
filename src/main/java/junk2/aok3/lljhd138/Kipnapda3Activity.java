/*
 * Android screen that sets its layout and then computes an arc; four helpers return fixed numbers
 * and applyOffset has an empty body, so no call reads or changes any state.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kipnapda3Activity extends Activity {
public static long readSpan(boolean offset,  float height,  boolean originY) {
return 1476344539115826529L;
}

public static long readMark(int width,  double cost) {
return -6047942630042268047L;
}

public static double computeArc(boolean originX,  float currentValue) {
return 0.38719766576433745d;
}

public static float readScale(String id,  long originX) {
return 0.61508656f;
}

public static void applyOffset(double limit,  int isEnabled) {

}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk2_aok3_lljhd138_activity_kipnapda3);
computeArc(true, 0.84357184f);
}
}
