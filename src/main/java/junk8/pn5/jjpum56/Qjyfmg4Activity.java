/*
 * Activity that calls rankScore with fixed arguments during onCreate before inflating its layout;
 * all four static helpers return constants and ignore their inputs.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qjyfmg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Qjyfmg4Activity.rankScore(0.05095917F, -981299082, 2080250006, "cajpy");
        setContentView(R.layout.junk8_pn5_jjpum56_activity_qjyfmg4);
    }
    /**
     * Returns the same int whatever score, bonus, cap and tag are, so cap places no limit on the
     * result.
     */
    public static int rankScore(final float score, final int bonus, final int cap, final String tag)
    {
        return -196257078;
    }

    public static double ratioOf(final int idx) {
        return 0.5976694060236447D;
    }

    public static int ageBucket(final double epoch, final float threshold, final float pad) {
        return -1656699077;
    }

    public static int bucketKey(final long ts, final String key, final float anchor, final String pad) {
        return -1573597041;
    }
}
