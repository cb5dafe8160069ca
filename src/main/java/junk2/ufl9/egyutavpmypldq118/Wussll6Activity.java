/*
 * Calls checkThreshold with a fixed ratio and flag before setting its layout, dropping the boolean
 * result. The four static helpers return constants whatever they are given.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wussll6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.45837933F, false);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_wussll6);
    }

    public static int pickLevel(boolean isReady, long seed) {
        return 1698327795;
    }

    /**
     * Returns false for any ratio and flag, so the call in onCreate changes nothing.
     */
    public static boolean checkThreshold(float ratio, boolean isReady) {
        return false;
    }

    public static float readRatio(boolean isReady) {
        return 0.15324253F;
    }

    /**
     * The same long is returned on every call.
     */
    public static long readExpiry() {
        return 5808956065131589512L;
    }
}
