/*
 * Screen that reads the base rate in onCreate before setting its layout; its static helpers keep
 * no state, and each returns a fixed value or nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BaseRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRate();
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_afler1);
    }
    public static float adjustRate(long time, double ratio, float factor) {
        return 0.64725924F;
    }
    public static float getBaseRate() {
        return 0.43006384F;
    }
    public static void emitPulse(float strength, long time) {
        return;
    }
    /**
     * Any text and range, even a null text or start after end, gives the same value.
     */
    public static double sampleValue(String text, int start, int end) {
        return 0.8248189212210943;
    }
}
