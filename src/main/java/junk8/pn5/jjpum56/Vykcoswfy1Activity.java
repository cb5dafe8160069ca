/*
 * Activity that calls scaleBy with fixed arguments in onCreate and then inflates its layout; each
 * of the four static methods returns a constant, so none of their parameters changes any result.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vykcoswfy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vykcoswfy1Activity.scaleBy("upksvsud", 0.44991714F, false, 0.39589798F);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_vykcoswfy1);
    }
    public static float scaleBy(final String seedStr, final float weightRatio, final boolean isFinal, final float discount)
    {
        return 0.5762785F;
    }

    /**
     * Returns one fixed string for any input.
     */
    public static String tagText(final boolean enable, final float mask, final double blend, final double diff) {
        return "htkwjewa";
    }

    public static long stampTime(final double t, final boolean flag, final String tag) {
        return -3671945030900463280L;
    }

    /**
     * Returns false for every combination of pts, rate, timestamp and capture.
     */
    public static boolean isFresh(final float pts, final int rate, final long timestamp, final boolean capture) {
        return false;
    }
}
