/*
 * Activity that sets its layout and then calls evaluateGain, discarding the result. Its helpers
 * ignore their parameters: logEvent has an empty body and the other two return constants.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qlvlbmybv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_qlvlbmybv6);
        // evaluateGain returns a fixed double that is dropped here.
        evaluateGain(true, 0.19181669F);
    }

    public static double evaluateGain(boolean active, float limit) {
        return 0.16384755563147702;
    }

    public static void logEvent(String level, double score, float ratio) {
    }

    /**
     * Returns the same double for any value passed, including NaN.
     */
    public static double normalizeValue(double value) {
        return 0.639097580944283;
    }

}
