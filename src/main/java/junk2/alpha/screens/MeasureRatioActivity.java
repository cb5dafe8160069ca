/*
 * An Activity screen whose onCreate calls measureRatio with fixed arguments and then sets its
 * layout. The static helpers either return a constant or have empty bodies, and none touch shared
 * state.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MeasureRatioActivity extends Activity {
    public static long scaleDuration(long value) {
        return -4719401430810454673L;
    }

    public static float measureRatio(long value, float factor) {
        return 0.06786758f;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void clearBuffer() {
    }

    public static void resetState(boolean flag, double amount, long value, int count) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureRatio(3631893298049738562L, 0.6998672f);
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_dmymialr0);
    }
}
