/*
 * Activity that fetches a greeting through a static helper and then shows its layout; the five
 * helpers return fixed values, and both boolean checks answer true for any input.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uvxwxsy5Activity extends Activity {
    public static int rankValue(float x, String lbl, long s) {
        return 812123827;
    }
    /**
     * Returns true for every key and mode, including a null key, since key is never read.
     */
    public static boolean isAllowed(String key, boolean mode) {
        return true;
    }
    public static boolean isVisibleFlag(int x, boolean flag, float y) { return true; }
    /**
     * Reads no counter, so the same negative long comes back on each call.
     */
    public static long readTicks() { return -6214339234732693597L; }
    public static String getGreeting() {
        return "jwfrqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGreeting();
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_uvxwxsy5);
    }
}
