/*
 * Activity that reads a start time from a static helper, drops it and sets its layout; the helpers
 * hold no state and return constants.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jmlqf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_jmlqf2);
    }

    /**
     * bonus, level and multiplier are not combined; the score is fixed.
     */
    public static float getScore(boolean bonus, int level, long timeMillis, float multiplier) {
        return 0.19486272F;
    }

    /**
     * Always false; no build flag is consulted.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns the same long on each call rather than reading the clock.
     */
    public static long getStartTime() {
        return 6446325478097400691L;
    }

}
