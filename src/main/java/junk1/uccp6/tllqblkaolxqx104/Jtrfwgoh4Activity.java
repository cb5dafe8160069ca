/*
 * Activity that calls sendMessage, an empty method, and then sets its layout; the format and time
 * helpers return constants for any input.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jtrfwgoh4Activity extends Activity {

    /**
     * Accepts strings named status and volume but does nothing with them.
     */
    public static void sendMessage(float delay, String status, String volume) {
    }

    public static String formatPrice(double threshold, float limit, int delay, float rate) {
        return "lrgrikl";
    }

    public static String formatCode(int amount, float flag, int weight) {
        return "lyedry";
    }

    /**
     * No scaling happens: the result is the same negative long for any delay and duration, zero
     * included.
     */
    public static long scaleTime(float delay, long duration) {
        return -2068550944411317772L;
    }

    public static long sumDuration(double delay, String status, long weight, double scale) {
        return 3851149630098762436L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(0.29390264F, "vrppoj", "kmfximtela");
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_jtrfwgoh4);
    }

}
