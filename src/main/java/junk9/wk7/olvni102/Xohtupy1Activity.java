/*
 * Calls runStep and then sets one fixed layout on creation. Of the five static helpers, runStep
 * does nothing and the others return constants, so no call depends on its input.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xohtupy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // runStep has an empty body, so this call has no effect before the layout is set.
        runStep(-7742481530464620851L, 0.34391391380770897, -7565579443156499493L);
        setContentView(R.layout.junk9_wk7_olvni102_activity_xohtupy1);
    }

    public static void runStep(long seed, double ratio, long offset) {
        // no-op
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * The payload is never parsed or read, so a null or empty payload gives the same rate.
     */
    public static double parseRate(String payload) {
        return 0.5938199641005302;
    }

    /**
     * Returns false for every mode and ratio.
     */
    public static boolean checkLimit(boolean strict, double ratio) {
        return false;
    }

    public static boolean isMatch(int salt, float ratio) {
        return false;
    }
}
