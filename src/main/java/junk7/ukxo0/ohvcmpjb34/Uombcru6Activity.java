/*
 * Activity that calls readRatio, discards the float it returns and then sets its layout. Each of
 * the other helpers ignores its parameters and returns a constant.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uombcru6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRatio only returns a fixed float, so this call has no effect.
        readRatio();
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_uombcru6);
    }

    public static String describeMode(double limit, double rate, boolean first) {
        return "fdx";
    }

    public static int getLimit() {
        return -882992055;
    }

    /**
     * Returns the same int for any metric, total or ratio.
     */
    public static int getPriority(float metric, String total, long ratio) {
        return -286491397;
    }

    public static float readRatio() {
        return 0.784081F;
    }

    /**
     * Returns true whatever score, description, total or urgency is passed.
     */
    public static boolean isAllowed(long score, String description, double total, boolean urgent) {
        return true;
    }

}
