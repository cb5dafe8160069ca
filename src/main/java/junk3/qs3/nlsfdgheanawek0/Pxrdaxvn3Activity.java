/*
 * On creation the activity calls offsetValue, which returns a constant, and then sets its layout.
 * The other static methods return fixed values or do nothing, independent of their parameters.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pxrdaxvn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue();
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_pxrdaxvn3);
    }

    public static long rawId(int source) {
        return 1819729909783943842L;
    }

    /**
     * The body is empty, so any arguments passed are ignored.
     */
    public static void resetCounters(long state, int retries, float delay) {
        // no-op
    }

    public static int offsetValue() {
        return -66553358;
    }

    public static int hashValue(double base, double skew, float noise, double jitter) {
        return -1834693341;
    }

    public static boolean checkFlags(String text, boolean strict, boolean trace) {
        return false;
    }
}
