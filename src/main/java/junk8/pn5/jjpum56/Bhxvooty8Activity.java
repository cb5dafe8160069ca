/*
 * Activity that calls hashLabel with two fixed strings and a scale in onCreate, ignores the double
 * returned, and then inflates its layout; every helper returns a constant.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bhxvooty8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bhxvooty8Activity.hashLabel("jes", 0.14905506F, "atj");
        setContentView(R.layout.junk8_pn5_jjpum56_activity_bhxvooty8);
    }
    /**
     * No hashing happens: the same double comes back for every tag, scale and extra.
     */
    public static double hashLabel(final String tag, final float scale, final String extra)
    {
        return 0.5582128960208134D;
    }

    public static boolean isMatch(final String key, final float minRate, final float maxRate) {
        return false;
    }

    public static float mapPixel(final int pix, final int threshold) {
        return 0.37192756F;
    }

    public static int colorCode(final boolean enabled) {
        return -15945050;
    }
}
