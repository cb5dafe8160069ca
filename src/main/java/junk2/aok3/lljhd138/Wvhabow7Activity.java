/*
 * Android screen that reads a constant window value for a fixed score and then inflates its
 * layout.
 */
package junk2.aok3.lljhd138;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wvhabow7Activity extends Activity {
public static long readWindow(double score) {
return 1119477654617932374L;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readWindow(0.907411822307062d);
setContentView(R.layout.junk2_aok3_lljhd138_activity_wvhabow7);
}
}
