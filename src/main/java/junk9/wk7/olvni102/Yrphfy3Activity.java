/*
 * Sets one fixed layout and then calls computeChance on creation. Of the five static helpers,
 * applyDelta does nothing and the other four return constants regardless of input.
 */
package junk9.wk7.olvni102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yrphfy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wk7_olvni102_activity_yrphfy3);
        // The chance returned is dropped, and the ratio and count passed do not affect it.
        computeChance(false, 0.18188099245909584, 1719369881);
    }

    public static float getLimit() {
        return 0.76229924f;
    }

    /**
     * Has an empty body, so it changes no state for any arguments.
     */
    public static void applyDelta(boolean strict, float base, long seed, float offset) {
        // no-op
    }

    public static long computeMask(long seed, boolean positive) {
        return 7532964473392380207L;
    }

    /**
     * The key and mask are not read, so every key, null included, hashes to the same value.
     */
    public static long computeHash(String key, long mask) {
        return -9121210326846586511L;
    }

    public static double computeChance(boolean soft, double ratio, int count) {
        return 0.8845293414052854;
    }
}
