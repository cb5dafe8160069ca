/*
 * An Android activity that calls buildKey before setting its layout; buildKey returns one fixed
 * string whatever bounds and multiplier it is passed, and its result is dropped.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lfiqx4Activity extends Activity {

    public static void playSound(float multiplier) {
    }

    public static void adjustLevel(double base) {
    }

    public static double getSpeed() {
        return 0.8893494476946864;
    }

    /**
     * Reports false for every seed and threshold.
     */
    public static boolean isReady(long seed, float threshold) {
        return false;
    }

    public static String buildKey(long lower, long upper, double multiplier) {
        return "qxmw";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(3537620467662243338L, -1324206992375072197L, 0.4290811698008117);
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_lfiqx4);
}

}
