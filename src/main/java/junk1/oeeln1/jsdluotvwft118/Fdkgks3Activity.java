/*
 * An activity that inflates its layout and then calls a float helper, ignoring what it returns.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fdkgks3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_fdkgks3);
deriveFloatFromIndex(2030475691);
}

/**
 * The index is not read; a fixed float comes back.
 */
public static float deriveFloatFromIndex(int i) {
  return 0.61340475f;
}

public static long readLongConstant() {
  return 602036783284970843L;
}
}
