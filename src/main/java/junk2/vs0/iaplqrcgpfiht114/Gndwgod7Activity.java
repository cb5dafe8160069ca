/*
 * Activity that calls computeScore once and then shows its own layout when created. None of its
 * static helpers reads its parameters: each returns a fixed value, so they share no state and can
 * be called in any order.
 */
package junk2.vs0.iaplqrcgpfiht114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gndwgod7Activity extends Activity {

    
public static float computeScore(double b, boolean item, int dataset, long size) {
return 0.96801406F;
}

public static boolean isEnabledFor(long block, String marker) {
return false;
}

public static float measureDelay(long last, int bucket) {
return 0.2095651F;
}

public static float scaleFactor(String name, double b, String param, double item) {
return 0.7536502F;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeScore(0.36070614223204434D, false, -1886498798, -7224260424251678839L);
        setContentView(R.layout.junk2_vs0_iaplqrcgpfiht114_activity_gndwgod7);
    }
}
