/*
 * Displays one layout resource after onCreate calls buildKey and drops its result. The other
 * static helpers share no state, and each either does nothing or returns a constant that ignores
 * its arguments.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hookbmrro0Activity extends Activity {

    /**
     * Returns at once without touching any field; clearCache below behaves the same with its empty
     * body.
     */
    public static void resetState() {
        return;
    }

    public static void clearCache() {
    }

    /**
     * Returns the same literal whatever prefix, suffix, weight or index are, null strings
     * included.
     */
    public static String buildKey(String prefix, float weight, String suffix, int index) {
        return "nafx";
    }

    public static int countItems(float min, boolean inclusive, String label, float max) {
        return -484762987;
    }

    public static String formatTag(boolean upper, boolean trimmed) {
        return "jckfobap";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("umshn", 0.803781F, "acupnnquqy", 1038291613);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_hookbmrro0);
    }
}
