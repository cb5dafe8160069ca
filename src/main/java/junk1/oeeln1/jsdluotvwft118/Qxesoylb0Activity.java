/*
 * An activity that inflates its layout and then calls a helper with two longs, ignoring the double
 * it returns.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qxesoylb0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_qxesoylb0);
deriveDoubleFromPair(3727605518152547490L, -7710114505070534652L);
}

/**
 * Returns a fixed double whatever the two longs are.
 */
public static double deriveDoubleFromPair(long t, long k) {
  return 0.12594165166473348;
}
}
