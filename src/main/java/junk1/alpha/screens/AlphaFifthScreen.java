/*
 * An activity that calls computeTicks with fixed arguments before setting its layout. isReady,
 * scaleTicks and computeTicks each ignore their parameters and return a constant, so none of them
 * keeps state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaFifthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so no views exist yet. computeTicks reads none of its
        // arguments, so any values here give the same result.
        computeTicks(0.22726028413207888, -483653873753076302L, false, 0.21936917F);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_jswsueh6);
    }

    public static boolean isReady(long stamp, int count) {
        return false;
    }

    public static long scaleTicks(long ticks, double ratio) {
        return -6920934397223533018L;
    }

    public static long computeTicks(double ratio, long ticks, boolean enabled, float factor) {
        return 1132808373992972095L;
    }
}
