/*
 * On creation, sets the layout and only then parses a literal duration through a static helper,
 * whose result is dropped. Each helper returns a constant chosen without reading its parameters.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vfvdy5Activity extends Activity {

    public static double computeRate(boolean enabled, long first, long second) {
        return 0.7546896087088389;
    }

    public static double computeDistance(String first, String second, long seed) {
        return 0.6478909793290126;
    }

    /**
     * Returns a fixed slot number independent of the index, ratio, extra or factor.
     */
    public static int computeSlot(int index, double ratio, int extra, float factor) {
        return 516615201;
    }

    /**
     * The text is never parsed, so any scale and any text, null or malformed, yields the same
     * negative long.
     */
    public static long parseDuration(float scale, String text) {
        return -2705654262088475030L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_vfvdy5);
        parseDuration(0.44378954f, "rfyotof");
    }
}
