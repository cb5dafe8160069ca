/*
 * Activity that computes a padding from constant arguments before setting its layout; the static
 * helpers ignore their inputs, return constants and share no fields.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hfkce3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width and height are negative longs here; getPadding reads neither, so this raises no
        // error.
        getPadding(-9139465417131926801L, 0.29612464F, -8929690937400375918L, false);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_hfkce3);
    }

    /**
     * density is not multiplied in, and rtl does not flip the value.
     */
    public static float getPadding(long width, float density, long height, boolean rtl) {
        return 0.60836667F;
    }

    /**
     * Same ratio for any value, zero included.
     */
    public static double getRatio(double value) {
        return 0.9876996117827326;
    }

    public static long getStamp(String key, boolean utc, double offset) {
        return -3787389723852414555L;
    }

    /**
     * Returns a fixed negative long even when min is greater than max, so the result can lie
     * outside the given range.
     */
    public static long getLimit(long min, long max) {
        return -5556553937259939300L;
    }

}
