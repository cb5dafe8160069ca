/*
 * Activity that calls startTimer with a fixed delay and rate in onCreate and then sets its layout;
 * startTimer, notifyUser and applyFlags have empty bodies, and estimateCost returns a constant.
 */
package junk8.oj7.njfcrvfuwifs107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dpxnwfn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dpxnwfn4Activity.startTimer(-1298268888985732672L, 0.7204284F);
        setContentView(R.layout.junk8_oj7_njfcrvfuwifs107_activity_dpxnwfn4);
    }
    /**
     * Empty body: no timer is scheduled, so the negative delay passed from onCreate has no effect.
     */
    public static void startTimer(final long delay, final float rate)
    {
    }

    public static void notifyUser(final String message) {
    }

    public static void applyFlags(final boolean enabled, final boolean strict, final String tag, final float scale) {
    }

    public static double estimateCost(final long delta, final String tag, final int amount, final float bias) {
        return 0.8250507664193883D;
    }
}
