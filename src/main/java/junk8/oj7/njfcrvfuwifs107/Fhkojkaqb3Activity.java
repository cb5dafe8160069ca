/*
 * Activity that calls isReady in onCreate and discards its answer before inflating its layout; all
 * four static methods return fixed values.
 */
package junk8.oj7.njfcrvfuwifs107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhkojkaqb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fhkojkaqb3Activity.isReady(-493164515, 0.65847665F);
        setContentView(R.layout.junk8_oj7_njfcrvfuwifs107_activity_fhkojkaqb3);
    }
    /**
     * Returns false for every amount and rate, including the negative amount passed from onCreate.
     */
    public static boolean isReady(final int amount, final float rate)
    {
        return false;
    }

    public static double weightOf(final boolean first, final boolean second) {
        return 0.3569235031105118D;
    }

    /**
     * Always false, whatever code and weight are.
     */
    public static boolean isValidCode(final String code, final int weight) {
        return false;
    }

    public static double toPercent(final float rate) {
        return 0.7028032048064937D;
    }
}
