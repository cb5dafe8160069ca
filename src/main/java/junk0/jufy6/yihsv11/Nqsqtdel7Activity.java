/*
 * Inflates a fixed layout after calling isIdle and ignoring its result. The parameterless helpers
 * read no state and return constants, so isReady and isIdle both report false on every call.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nqsqtdel7Activity extends Activity {

    /**
     * Returns the same double for any channel or timestamp, and smoothed does not change it.
     */
    public static double sampleLevel(int channel, double value, boolean smoothed, long timestamp) {
        return 0.5649254488013946;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Fixed negative count, the same on every call.
     */
    public static int countRetries() {
        return -1019434618;
    }

    public static long readTicket() {
        return -8504989027792669477L;
    }

    public static boolean isIdle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle();
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_nqsqtdel7);
    }
}
