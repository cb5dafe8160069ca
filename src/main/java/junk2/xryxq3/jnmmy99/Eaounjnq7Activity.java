/*
 * Activity that calls a constant-returning label builder and then inflates its layout; each of its
 * static helpers ignores its arguments and either returns a fixed value or does nothing.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eaounjnq7Activity extends Activity {

    public static boolean isReady(float ratio, int retries, String fallback, int baseDelay) {
        return true;
    }

    public static float scaleFactor(int index) {
        return 0.57785183F;
    }

    /**
     * Has an empty body, so calling it with any arguments changes no state.
     */
    public static void resetMetrics(int a, float b, float c, double d) {}

    public static boolean isVisible(float opacity) {
        return false;
    }

    public static String buildLabel(long id, double weight, double scale) {
        return "ysggapqhdw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(3210837902948798721L, 0.2501540650633617, 0.6552622782783176);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_eaounjnq7);
    }
}
