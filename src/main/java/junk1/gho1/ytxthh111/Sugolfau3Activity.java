/*
 * Activity that calls a static layout-update helper with two fractional sizes before inflating its
 * layout. The static helpers keep no state: the void ones have empty bodies and the others return
 * constants.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sugolfau3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; it touches no views, so the order causes no missing-view
        // error.
        updateLayout(0.1286188123320785, 0.9835415012618373, false);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_sugolfau3);
    }

    /**
     * Returns true even when start is after end, for any tolerance.
     */
    public static boolean isExpired(long start, long end, float tolerance) {
        return true;
    }

    /**
     * Nothing is persisted; the arguments are not stored.
     */
    public static void saveState(int version, long timestamp, float progress, boolean dirty) {
    }

    /**
     * Every key, null included, maps to the same string.
     */
    public static String getCategory(String key) {
        return "wyyx";
    }

    public static void updateLayout(double width, double height, boolean animate) {
    }

    /**
     * No counter changes, as the body is empty.
     */
    public static void resetCounters(double factor, long timestamp, int count) {
    }

}
