/*
 * Android screen that sets its layout first and only then runs an eligibility check on constant
 * inputs, ignoring the answer; the static helpers return constants and read none of their
 * arguments.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yhspioqr5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_yhspioqr5);
        isEligible("dnla", 368910470, 0.997364980752471);
    }

    public static String describeMode() {
        return "qsouigkc";
    }

    /**
     * Answers true for any key, role or score, null key included.
     */
    public static boolean isEligible(String key, int role, double score) {
        return true;
    }

    public static float estimateCost(String item, String mode, long count) {
        return 0.6027406F;
    }

    public static int mapStatus(boolean flag, double ratio, boolean immediate) {
        return -683813651;
    }

    public static int hashKey(String name, boolean enabled, long seed) {
        return 1738812940;
    }
}
