/*
 * Activity that calls sumAmounts with fixed arguments during onCreate and then sets its layout;
 * none of the three static methods reads its inputs.
 */
package junk8.pn5.jjpum56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Atyfkbk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Atyfkbk7Activity.sumAmounts(4943137037979904949L, "wtmtx", "hus", -216514578);
        setContentView(R.layout.junk8_pn5_jjpum56_activity_atyfkbk7);
    }
    public static double sumAmounts(final long amount, final String tag, final String extra, final int weight)
    {
        return 0.4793341205000402D;
    }

    /**
     * Always true; no state is consulted.
     */
    public static boolean isOpen() {
        return true;
    }

    /**
     * Always false for any balance, ratio, numTags and delta.
     */
    public static boolean isEligible(final double balance, final float ratio, final int numTags, final float delta) {
        return false;
    }
}
