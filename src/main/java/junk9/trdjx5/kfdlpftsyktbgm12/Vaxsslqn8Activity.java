/*
 * Calls rateTrack and drops its constant result, then inflates a fixed layout; countTracks returns
 * a fixed negative int rather than a count of anything.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vaxsslqn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateTrack(-2068678521, 0.2912486447121825, 4568216804558085017L);
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_vaxsslqn8);
    }

    public static int countTracks() {
        return -108106075;
    }

    /**
     * The rating is the same for any seed, decay and ticks.
     */
    public static float rateTrack(int seed, double decay, long ticks) {
        return 0.85934013F;
    }
}
