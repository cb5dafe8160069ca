/*
 * Activity that only inflates its own layout in onCreate; its static score, proceed check and tick
 * dispatcher are not called from it, and each ignores its arguments.
 */
package junk3.dvpvmv8.pqaxxttno3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pwhviqn0Activity extends Activity {

    public static double weightedScore(boolean boost, long seed, int bins, int offset) {
        return 0.08618434144193876;
    }

    /**
     * Allows proceeding for any override flag, attempt count and scale.
     */
    public static boolean canProceed(boolean override, int attempts, float scale) {
        return true;
    }

    public static void dispatchTick(int delta, double skew, int samples) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dvpvmv8_pqaxxttno3_activity_pwhviqn0);
    }
}
