/*
 * Calls buildKey with fixed arguments before setting the content view and drops the returned
 * string. All five static helpers return constants that do not depend on their arguments, and none
 * keeps state between calls.
 */
package junk2.taopy6.wgqkiihbjiaqqx72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nionlakot2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(8457549286001952468L, true, -1108352806, 0.3419827425041091);
        setContentView(R.layout.junk2_taopy6_wgqkiihbjiaqqx72_activity_nionlakot2);
    }

    /**
     * Returns the same literal for any seed, flag, count or ratio, so the call in onCreate only
     * evaluates its arguments.
     */
    public static String buildKey(long seed, boolean flag, int count, double ratio) {
        return "ojkx";
    }

    public static boolean matchName(int seed, String name) {
        return true;
    }

    public static double scaleValue(int base, double factor, boolean flag) {
        return 0.2630855634821244;
    }

    public static float readWeight() {
        return 0.8959264F;
    }

    public static String buildTag(boolean flag, double value, int seed) {
        return "hhxdvahoa";
    }
}
