/*
 * An activity that calls an empty setup helper before inflating its layout, so the call changes
 * nothing.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jyxklwbxn1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
runSetup();

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_jyxklwbxn1);
}

public static void runSetup() {
}

/**
 * Returns true without checking any state.
 */
public static boolean checkReady() {
  return true;
}

public static void applyFloatPair(float f, float q, boolean b) {
}
}
