/*
 * Inflates a fixed layout after calling labelFor and discarding its string. The four static
 * helpers share no state and return constants.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vhfpif0Activity extends Activity {

    /**
     * Performs no division by size, so a zero size returns the same int without error.
     */
    public static int bucketOf(long value, long size, double factor) {
        return 1068290894;
    }

    public static long currentSeed() {
        return 3222440200263362955L;
    }

    /**
     * Ignores min and max, so the result is not clamped to them.
     */
    public static double normalizeValue(int min, float value, double scale, int max) {
        return 0.49616937238697645;
    }

    public static String labelFor(String key, boolean upper) {
        return "ikj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("impuv", true);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_vhfpif0);
    }
}
