/*
 * Activity that calls a window-sum helper before inflating its layout; the static helpers each
 * return a constant and read none of their parameters.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yapfm2Activity extends Activity {

    public static double readAlpha() {
        return 0.8278471585942923;
    }

    /**
     * Returns the same long for any window, ratio or offset, including the negative window used in
     * onCreate.
     */
    public static long sumWindow(long windowMs, float ratio, float offset) {
        return 5092076769028879326L;
    }

    public static boolean shouldShow(double strength, boolean enable, float padding) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumWindow(-4178016248092180678L, 0.04738295F, 0.2897001F);
        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_yapfm2);
    }
}
