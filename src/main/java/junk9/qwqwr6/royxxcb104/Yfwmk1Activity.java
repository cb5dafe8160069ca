/*
 * Inflates a fixed layout on creation and then calls scaleRatio, discarding the constant float it
 * returns.
 */
package junk9.qwqwr6.royxxcb104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yfwmk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwqwr6_royxxcb104_activity_yfwmk1);
        scaleRatio(0.6385952546682768, "crnipjadd");
    }

    public static float scaleRatio(double ratio, String tag) {
        return 0.11953908F;
    }

    /**
     * The body is empty, so calling it with any value, seed, attempt count or flag changes
     * nothing.
     */
    public static void applyAdjustment(double value, long seed, int attempts, boolean enabled) {
    }
}
