/*
 * Calls computeChecksum before setting a fixed layout on creation; the estimate, checksum, factor
 * and range methods all return constants and read none of their parameters.
 */
package junk9.svr9.rrfwdadvylrevw69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bgehxy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.41899318F, "tvec", 0.33048726372782233, 1450491216);
        setContentView(R.layout.junk9_svr9_rrfwdadvylrevw69_activity_bgehxy4);
    }

    public static float estimateDelay(int size, double ratio, double limit, double offset) {
        return 0.508759F;
    }

    public static float estimateProgress(String tag, double timeoutMs, long base, long jitterMs) {
        return 0.8806665F;
    }

    /**
     * Gives the same long for every value, seed string, ratio and intensity, so different inputs
     * produce the same checksum.
     */
    public static long computeChecksum(float value, String seed, double ratio, int intensity) {
        return -3808559422838997386L;
    }

    public static double deriveFactor(long source, int size, double alt) {
        return 0.3622117509423126;
    }

    /**
     * Returns true for every value and target pair, including equal or negative ones.
     */
    public static boolean isInRange(int value, int target) {
        return true;
    }
}
