/*
 * Android screen that calls offsetMillis with fixed arguments on creation and then inflates its
 * layout. All four static helpers return constants, isActive always reports true, and none keeps
 * state between calls.
 */
package junk2.kcax1.sysaevoljter120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aoosjggov3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
offsetMillis(0.80608493f, -2751406149809007440L);
setContentView(R.layout.junk2_kcax1_sysaevoljter120_activity_aoosjggov3);
}
    public static boolean isActive() {
        return true;
    }

    /**
     * The result does not depend on delayMode or levelEnabled.
     */
    public static long offsetMillis(float delayMode, long levelEnabled) {
        return -3197371981978430832L;
    }

    public static double ratio(float weightDelay, int limitWeight, float limitFlag, String referenceEnabled) {
        return 0.6439456840166358;
    }

    public static long durationTicks(boolean durationUntil, float delayOffset, float rankWeight) {
        return 8288393630462954720L;
    }


}
