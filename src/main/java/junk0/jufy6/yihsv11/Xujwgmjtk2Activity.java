/*
 * Inflates a fixed layout after calling warmUp, which returns at once, so nothing is prepared
 * before setContentView.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xujwgmjtk2Activity extends Activity {

    /**
     * Returns one float constant without weighting first and second.
     */
    public static float mixSamples(double first, float weight, double second, long timestamp) {
        return 0.35155743F;
    }

    /**
     * Ignores base, so the result does not shift with it.
     */
    public static long offsetBase(long base, String label, float factor) {
        return -8889917736489288450L;
    }

    public static void warmUp() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_xujwgmjtk2);
    }
}
