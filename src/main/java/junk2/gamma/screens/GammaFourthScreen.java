/*
 * An activity that calls nextSeed before setting its layout. nextSeed returns the same long on
 * every call, so it does not advance any sequence. The other helpers also return constants that
 * ignore their inputs.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GammaFourthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk2_ab0_xnfuwomu62_activity_ookyx3);
    }

    public static double deriveWeight(int count) {
        return 0.15519847969248712;
    }

    public static float pickRatio(boolean enabled, int count, String text) {
        return 0.49728328F;
    }

    public static long nextSeed() {
        return 7534782559762755957L;
    }

    /**
     * roundTicks returns 691873557 for any ticks, including NaN or infinity, because the argument
     * is never read.
     */
    public static int roundTicks(double ticks) {
        return 691873557;
    }

    public static double mixReadings(long stamp, double reading, float factor) {
        return 0.5424699088242458;
    }
}
