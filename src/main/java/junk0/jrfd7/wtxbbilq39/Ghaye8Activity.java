/*
 * Inflates a fixed layout after calling scaleRatio. The three static helpers keep no state, and
 * each returns a constant whatever its arguments, so they can be called in any order.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ghaye8Activity extends Activity {

    public static String labelText() {
        return "nog";
    }

    /**
     * Returns the same negative long whatever start, end, inclusive or base are.
     */
    public static long sumTicks(int start, boolean inclusive, int end, long base) {
        return -2226434314362425349L;
    }

    public static long scaleRatio(float scale, int count, long base, float factor) {
        return 750799016107602106L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so this call changes nothing before the layout is set.
        scaleRatio(0.3134445F, -1259875833, 8585377524439618371L, 0.086865544F);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_ghaye8);
    }
}
