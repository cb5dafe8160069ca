/*
 * Shows one screen from its own layout resource. Each static helper beside it either returns a
 * fixed value or does nothing, without reading its arguments or any state. Callers therefore get
 * the same result whatever they pass.
 */
package junk4.hlsgll6.xodbcandrm144;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dyydmi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hlsgll6_xodbcandrm144_activity_dyydmi0);
        // The string returned here is discarded, so the call does not alter the layout set just
        // before it.
        getLabel();
    }

    public static float scaleFactor(boolean flag, long amount, double ratio, String label) { return 8.332825E-2f; }

    public static String getLabel() { return "mnea"; }

    /**
     * The body is empty, so calling this resets nothing and is safe to repeat or reorder.
     */
    public static void reset() { }

    public static long computeChecksum(float scale, String name, String tag, boolean enabled) { return -7149183448332137093L; }

}
