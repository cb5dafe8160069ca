/*
 * Displays one screen from the activity_labfbuk0 layout. onCreate calls isWithinBounds and
 * discards its answer. The other static helpers return fixed literals or, for the two void ones,
 * do nothing, whatever the input.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Labfbuk0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(-3441583009490346444L, 0.27432863504480576, 0.8629672F, 0.2005226F);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_labfbuk0);
    }

    public static float measureRatio(int value, boolean flag, double factor) {
        return 0.53191817F;
    }

    /**
     * Returns true for any timestamp, score, threshold or offset, NaN floats included.
     */
    public static boolean isWithinBounds(long timestamp, double score, float threshold, float offset) {
        return true;
    }

    public static void applyFlag(boolean flag, String label) {
    }

    public static void logEvent(double value, long timestamp, String label) {
    }

    public static String formatTitle(long timestamp) {
        return "efdbn";
    }
}
