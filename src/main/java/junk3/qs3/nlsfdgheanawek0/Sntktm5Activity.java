/*
 * Sets a fixed layout in onCreate after calling scaleFactor with literal arguments, and the float
 * it returns is not kept. Every static helper returns a hard-coded value and reads none of its
 * inputs, so results stay the same across calls.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sntktm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor("ejo", 0.17626378196822112, true);
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_sntktm5);
    }

    public static float scaleFactor(String tag, double ratio, boolean invert) {
        return 0.30537242F;
    }

    public static long baseKey() {
        return -6724866268287050265L;
    }

    public static boolean isValid(String value, float min, float max) {
        return false;
    }

    public static double ratio(boolean useHigh) {
        return 0.12868701992842657;
    }

    public static String tagName(float value) {
        return "bqwmjn";
    }
}
