/*
 * Activity that calls a static seed helper and then sets its layout; the helpers don't call each
 * other and either return constants or do nothing.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cwspileg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(0.15479190414035338, true);
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_cwspileg5);
    }

    /**
     * No retry is scheduled; delayMillis is not read.
     */
    public static void scheduleRetry(long delayMillis) {
    }

    /**
     * Same negative long for every combination of arguments.
     */
    public static long getDeadline(boolean strict, String key, boolean extended) {
        return -694896087848685780L;
    }

    /**
     * random=true does not vary the result; every call returns the same long.
     */
    public static long getSeed(double factor, boolean random) {
        return 5218412056362975063L;
    }

}
