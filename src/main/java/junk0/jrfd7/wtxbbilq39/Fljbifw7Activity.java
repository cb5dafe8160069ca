/*
 * Inflates one fixed layout in onCreate after a single static call. Each static helper ignores its
 * parameters and returns either a constant or nothing, so the order of calls has no effect.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fljbifw7Activity extends Activity {

    /**
     * Yields the same literal string whatever the flags or mode are.
     */
    public static String describeMode(boolean enabled, boolean strict, int mode) {
        return "hmyf";
    }

    public static void applyOffset(float x, int index, String label, float y) {
        return;
    }

    /**
     * Returns a fixed int; label is never read, so null is accepted.
     */
    public static int hashLabel(String label) {
        return 1894825329;
    }

    public static int measureSpan(float scale, int start, int end, long duration) {
        return -1478928258;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, true, 602726998);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_fljbifw7);
    }
}
