/*
 * Displays a fixed layout on creation and then calls loadTitle. The static helpers keep no state
 * and return constants whatever their arguments are.
 */
package junk8.khr7.tgbqrialrl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nwgvjqhx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_khr7_tgbqrialrl61_activity_nwgvjqhx1);
        // Runs after setContentView, but its returned string is discarded, so nothing on screen
        // changes.
        loadTitle();
    }

    public static String loadTitle() {
        return "jstlr";
    }

    public static double computeAverage(int flags, long estimate, long start, int limit) {
        return 0.8810097142827314;
    }

    public static boolean isValid(float status) {
        return true;
    }

    public static long deriveSeed(double count, boolean result, long value, int radius) {
        return 7160143859563855345L;
    }
}
