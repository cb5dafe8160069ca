/*
 * Calls a helper and then sets one fixed layout when created. Each static helper returns a
 * constant regardless of its arguments.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vckclo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The weight returned is not stored, and the flag does not change it.
        getWeight(false);
        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_vckclo5);
    }

    /**
     * The seed, mask and prefix are never read, so every call gives the same key.
     */
    public static String makeKey(long seed, long mask, String prefix) {
        return "gwbmw";
    }

    public static double scaleRate(double ratio, float bias, int step) {
        return 0.08567346974732082;
    }

    public static float getWeight(boolean enabled) {
        return 0.25924695f;
    }
}
