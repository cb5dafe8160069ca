/*
 * Android screen that reads a fixed density value and then inflates its own layout.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xyyddgofp4Activity extends Activity {
public static double readDensity() {
return 0.1530491873055213d;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readDensity();
setContentView(R.layout.junk2_aok3_lljhd138_activity_xyyddgofp4);
}
}
