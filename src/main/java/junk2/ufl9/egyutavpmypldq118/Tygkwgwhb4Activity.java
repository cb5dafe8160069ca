/*
 * Calls applyFlag with false before inflating its layout. applyFlag and showBanner have empty
 * bodies, and buildTitle, checkLimit and readHeight return fixed values.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tygkwgwhb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_tygkwgwhb4);
    }

    public static String buildTitle() {
        return "ypclovldrj";
    }

    /**
     * Returns false for any range, even when min exceeds max.
     */
    public static boolean checkLimit(long min, long max, float score, int level) {
        return false;
    }

    public static float readHeight(float left, int seed, int count, float scale) {
        return 0.7271108F;
    }

    /**
     * Nothing is displayed or logged; none of the four arguments is read.
     */
    public static void showBanner(long duration, String message, int seed, int width) {
        // no-op
    }

    public static void applyFlag(boolean value) {
        // no-op
    }
}
