/*
 * Activity whose onCreate calls one constant-returning helper before inflating its layout; each
 * static helper returns a fixed value without reading its arguments.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nnesdl5Activity extends Activity {

    public static long computeScore(double a, double b, String label, boolean flag) {
        return -7702300426308967408L;
    }

    public static int mixHash(boolean flag, long seed) {
        return -731286045;
    }

    /**
     * Returns true for any index, including negative ones.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    /**
     * Returns false for any timestamp.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.9711384466705819, 0.8344242007984006, "lcyddpx", true);
        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_nnesdl5);
    }
}
