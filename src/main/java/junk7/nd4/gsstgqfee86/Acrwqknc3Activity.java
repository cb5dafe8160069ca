/*
 * Android screen that runs one static helper with a constant argument during creation, discards
 * its result and then inflates its layout; the helpers return fixed values without reading their
 * parameters.
 */
package junk7.nd4.gsstgqfee86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Acrwqknc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScaleValid(0.002910102751199517);
        setContentView(R.layout.junk7_nd4_gsstgqfee86_activity_acrwqknc3);
    }

    public static int computeOffsetCode() {
        return -1627659359;
    }

    /**
     * Gives false for every input, NaN and infinities included.
     */
    public static boolean isThresholdMet(double value) {
        return false;
    }

    public static boolean isScaleValid(double scale) {
        return true;
    }

    public static double measureRatio(boolean enabled, int width, int height, long seed) {
        return 0.5496511761904183;
    }

    public static String buildLabel(String name, String version) {
        return "llpfa";
    }
}
