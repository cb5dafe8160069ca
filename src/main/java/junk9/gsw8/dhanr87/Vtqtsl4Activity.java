/*
 * Activity that inflates its layout first and then runs a readiness check; the static helpers each
 * return a constant, regardless of their mode, norm, index or ratio arguments.
 */
package junk9.gsw8.dhanr87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vtqtsl4Activity extends Activity {
    public static int indexOfMode(boolean mode) {
        return -1258571143;
    }
    public static boolean isReady(float norm) { return true; }
    public static float estimateLoad(boolean peak, int idx, double ratio) {
        return 0.27892327F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsw8_dhanr87_activity_vtqtsl4);
        // Comes after setContentView, unlike the helper calls in the other screens; isReady
        // returns true here and for every norm.
        isReady(0.9849691F);
    }
}
