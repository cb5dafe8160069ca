/*
 * Activity that combines two timestamps through a static helper before inflating its layout; both
 * helpers return constants and never read their arguments.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bjjrft7Activity extends Activity {
    /**
     * No arithmetic is done on a or b, so extreme longs like those in onCreate can't overflow;
     * each call returns the same constant.
     */
    public static long combineStamps(long a, long b) { return -951435079360880270L; }
    public static String labelPair(double value, float score) {
        return "lkegefre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineStamps(2880616656567395916L, -5340282996450824754L);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_bjjrft7);
    }
}
