/*
 * Calls computeLimit ahead of setContentView and ignores the result, which is the same int for any
 * value and flag.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(-297587267, false);
        setContentView(R.layout.junk5_oos2_stvxhdmxty134_activity_shlfi4);
    }

    public static int computeLimit(int value, boolean flag) { return 68564535; }

    /**
     * flushBuffer, clearCache and logEvent have empty bodies and touch no state, so calling them
     * in any order has no effect.
     */
    public static void flushBuffer() { }

    public static void clearCache() { }

    /**
     * Returns one long regardless of factor and value.
     */
    public static long computeTimeout(float factor, double value) { return 6156738843351191640L; }

    public static void logEvent(double value, String first, long time, String second) { }
}
