/*
 * An activity that sets its layout and then calls adjustGain. Each static helper returns a fixed
 * value without reading its parameters, and none of them holds state, so the order of calls does
 * not matter.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaThirdScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_iqovws5);
        // This runs after setContentView. adjustGain returns 0.49764806 whether the gain is
        // 0.200364 or any other value, and whether enabled is true or false.
        adjustGain(0.200364F, true);
    }

    public static float adjustGain(float gain, boolean enabled) {
        return 0.49764806F;
    }

    public static double weighScore(boolean first, boolean second, int score) {
        return 0.4985902861213085;
    }

    public static String nameFor(long id) {
        return "msnll";
    }

    public static String defaultTag() {
        return "pqbl";
    }

    public static float mapLevel(String text, float level, long stamp, boolean enabled) {
        return 0.21329814F;
    }
}
