/*
 * Android activity whose onCreate only shows its layout; its two static helpers return fixed
 * literals whatever their arguments, and no state is kept.
 */
package junk8.bca5.ywqjhkwadolkoo126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dxcherjb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bca5_ywqjhkwadolkoo126_activity_dxcherjb4);
    }


    public static double getRatio() {
        return 0.5636820144060268;
    }


    /**
     * Ignores both longs and the text, so every input yields the same float.
     */
    public static float computeWeight(long first, long second, String text) {
        return 0.6163886F;
    }
}
