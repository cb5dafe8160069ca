/*
 * Sets a fixed layout on creation after calling buildKey. The five static helpers share no state,
 * and each returns a constant no matter its arguments.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xkfwohjg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("xnylc", 5881840049811370344L);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_xkfwohjg4);

    }

    public static double computeMultiplier(int timeout, boolean duration, double factor) {
        return 0.6389991589948243;
    }

    /**
     * Reports true for every status, mode and level.
     */
    public static boolean isReady(boolean status, int mode, float level) {
        return true;
    }

    public static String buildKey(String message, long timeout) {
        return "saq";
    }

    /**
     * Reports false for every value, ratio and height, so nothing is ever treated as expired.
     */
    public static boolean isExpired(long value, long ratio, float height) {
        return false;
    }

    public static String formatReport(long source, boolean duration, double rate) {
        return "yvduxkmbbg";
    }
}
