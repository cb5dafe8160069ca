/*
 * Inflates a fixed layout in onCreate and only then calls buildHeader. That helper just returns a
 * constant string, so swapping the two steps would not change what is shown.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Swkkp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_swkkp0);
        buildHeader(-425093282, false, 0.6907968921995485);
    }

    /**
     * Returns the same float on every call and needs no input.
     */
    public static float readRatio() {
        float readRatio = 0.9643953F;
        return readRatio;
    }

    /**
     * Returns a fixed double on every call.
     */
    public static double readWeight() {
        double readWeight = 0.23762786173885464;
        return readWeight;
    }

    public static java.lang.String buildHeader(int offset, boolean threshold, double marker) {
        java.lang.String buildHeader = "ydpiqxb";
        return buildHeader;
    }

}
