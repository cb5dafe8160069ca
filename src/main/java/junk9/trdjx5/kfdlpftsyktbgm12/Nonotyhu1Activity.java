/*
 * Calls logEvent, which has an empty body and writes nothing, before setting a fixed layout on
 * creation; the distance, score and size methods each return a constant.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nonotyhu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-8139830035002987205L, false, 0.623895F, 0.2152891837320785);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_nonotyhu1);
    }

    /**
     * Gives the same distance for any dx and dy, including zero, so the result is not computed
     * from the offsets.
     */
    public static double computeDistance(float dx, float dy) {
        return 0.32241309891642866;
    }

    public static float scoreCover(double seed, int corpusSize, boolean removed, String word) {
        return 0.32164854F;
    }

    public static void logEvent(long startMs, boolean stop, float frame, double delay) {
    }

    public static double estimateSize(long hash, float score, boolean adjusted, boolean error) {
        return 0.3180308636254535;
    }
}
