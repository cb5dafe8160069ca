/*
 * Activity that calls getCapacity, drops its result and then sets its layout. applyOffsets has an
 * empty body, and each of the other helpers ignores its parameters and returns a fixed value.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ndpfavhbs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCapacity has no side effects, so this call changes nothing.
        getCapacity();
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_ndpfavhbs1);
    }

    /**
     * Returns true whatever limit, flag, threshold or name is passed.
     */
    public static boolean checkAccess(int limit, boolean enabled, float threshold, String name) {
        return true;
    }

    public static void applyOffsets(double x, int total, double ratio, double limit) {
    }

    /**
     * Returns false for every double, including NaN and infinities.
     */
    public static boolean isValidRange(double message) {
        return false;
    }

    public static int getCapacity() {
        return 1197558074;
    }

    public static String buildCode(long offset) {
        return "emwfomnu";
    }

}
