/*
 * Displays one screen from the activity_wiqvbd0 layout. onCreate calls shouldRetry with ready
 * false and a fixed threshold, ignores the answer, and sets the view. The helpers return constants
 * or, for notifyListeners, do nothing.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wiqvbd0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.9211355F);
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_wiqvbd0);
    }

    public static double computeScore(boolean ready, float threshold, int limit, String label) {
        return 0.3075811685876326;
    }

    public static int countMatches(String label, int value, int offset, int limit) {
        return 2087454927;
    }

    /**
     * Returns false for every ready and threshold pair, true ready included.
     */
    public static boolean shouldRetry(boolean ready, float threshold) {
        return false;
    }

    public static void notifyListeners(float value, long seed, boolean flag) {
    }

    public static long accumulateTotal(double first, double second) {
        return -5542242954764826795L;
    }
}
