/*
 * Android screen that reads a fixed deadline before inflating its layout; readDeadline returns the
 * same negative long for either flag.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqovlvm5Activity extends Activity {
public static long readDeadline(boolean offset) {
return -284098712733524591L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readDeadline(false);
setContentView(R.layout.junk2_aok3_lljhd138_activity_oqovlvm5);
}
}
