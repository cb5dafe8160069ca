/*
 * Sets one fixed layout when the activity is created. The four static helpers ignore their
 * arguments and either do nothing or return a constant, and onCreate calls only scaleValue, after
 * the layout is set.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hbefm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_hbefm2);
        // The returned constant is not stored, so this call leaves the view and the activity
        // unchanged.
        scaleValue(0.5633851587437073);
    }

    public static void configureLayout(int marginDp, float ratio, boolean enable) {
        // no-op
    }

    /**
     * Returns the same long for any base, length, offset or flag, including a null flag.
     */
    public static long computeSeed(long base, int length, int offset, String flag) {
        return -5721999808038375425L;
    }

    public static double scaleValue(double input) {
        return 0.6802165872494713;
    }

    public static boolean isReady(double factor, long timestamp) {
        return true;
    }
}
