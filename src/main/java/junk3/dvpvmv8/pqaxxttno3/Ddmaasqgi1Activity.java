/*
 * Activity that inflates its layout and then records a sample through an empty method, so the low,
 * high, base and jitter values it passes are dropped.
 */
package junk3.dvpvmv8.pqaxxttno3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ddmaasqgi1Activity extends Activity {

    public static void recordSample(float low, float high, long base, int jitter) {}

    public static float offsetFor(int index) {
        return 0.47374338F;
    }

    /**
     * Answers true for any value, side, pivot and scale.
     */
    public static boolean isWithinBounds(float value, boolean lower, int pivot, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dvpvmv8_pqaxxttno3_activity_ddmaasqgi1);
        recordSample(0.39515454F, 0.21630323F, 7134347106466391043L, -1337606034);
    }
}
