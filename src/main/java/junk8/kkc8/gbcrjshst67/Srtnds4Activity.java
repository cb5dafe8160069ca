/*
 * Displays a fixed layout on creation after calling mixSeed. The three static helpers return
 * constants regardless of their arguments and keep no state between calls.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Srtnds4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(1918874093656366097L, false, 8290218372647448952L);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_srtnds4);

    }

    public static String buildSummary(double factor, double rate) {
        return "qqqdsyq";
    }

    /**
     * Ignores both longs and the flag, and onCreate discards the result.
     */
    public static long mixSeed(long height, boolean volume, long reference) {
        return 7129153314237067515L;
    }

    public static int defaultCapacity(boolean error) {
        return 971618053;
    }
}
