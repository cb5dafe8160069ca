/*
 * An Activity that calls accumulateTotal with literal arguments before inflating its layout; all
 * three static helpers return constants unrelated to their inputs.
 */
package junk1.jwl9.pcypcy74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Skexm6Activity extends Activity {

    public static float blendValues(float first, float second, float third) {
        return 0.65039474f;
    }

    public static int resolveCount(String signature, String key, boolean file, int current) {
        return -1720316941;
    }

    /**
     * No sum is computed, so the negative int arguments cannot change or overflow the returned
     * long.
     */
    public static long accumulateTotal(double current, int modifiers, int score, double lowThreshold) {
        return 1885908182847231093L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(0.6673768385887014d, -780620940, -1501773368, 0.4360459343662826d);
        setContentView(R.layout.junk1_jwl9_pcypcy74_activity_skexm6);
    }
}
