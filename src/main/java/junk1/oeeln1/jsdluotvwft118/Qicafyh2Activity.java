/*
 * An activity that calls a float helper, discards the result, and inflates its layout.
 */
package junk1.oeeln1.jsdluotvwft118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qicafyh2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
deriveFloatFromLabel("kll", true, 0.7200793f);

setContentView(R.layout.junk1_oeeln1_jsdluotvwft118_activity_qicafyh2);
}

/**
 * Reads none of its arguments and returns a fixed float.
 */
public static float deriveFloatFromLabel(String label, boolean flag, float f) {
  return 0.98505384f;
}
}
