/*
 * Calls isRunning before showing a fixed layout; isRunning answers true for any timeout and level,
 * and the other getters likewise return constants, so the screen's content depends only on the
 * layout resource.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RunningActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning(-3770137492362686453L, -124150293);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_cexwisu2);
    }

    public static boolean isRunning(long timeout, int level) {
        return true;
    }

    public static int getFlags(boolean flag, boolean valid, double threshold, long interval) {
        return 1534529772;
    }

    public static float getRate(long threshold, long timestamp, int priority) {
        return 0.91037816f;
    }

    /**
     * Constant result for any input, NaN included.
     */
    public static long getDelay(double value, double ratio) {
        return -9018088380324662924L;
    }
}
