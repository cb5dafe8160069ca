/*
 * Activity that requests a priority from a static helper with two floats and a negative timestamp,
 * then sets its layout. Each static helper ignores its inputs and returns a constant, so results
 * don't depend on call order or earlier calls.
 */
package junk1.hhl2.ofvhmtcx128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ijoonvgx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.4528224F, 0.48667055F, -5075259461265943700L);
        setContentView(R.layout.junk1_hhl2_ofvhmtcx128_activity_ijoonvgx1);
    }

    /**
     * True for any angle and flags, even when both flags are false.
     */
    public static boolean isFlipped(float angle, boolean horizontal, boolean vertical, int orientation) {
        return true;
    }

    /**
     * Coordinates and language codes are not read; an out-of-range latitude gives the same string.
     */
    public static String getLocale(double latitude, double longitude, String language, String country) {
        return "pqvvqu";
    }

    /**
     * Same result for all eight flag combinations.
     */
    public static float getBias(boolean horizontal, boolean vertical, boolean centered) {
        return 0.102906644F;
    }

    /**
     * The int returned does not depend on weight, factor or timestamp.
     */
    public static int getPriority(float weight, float factor, long timestamp) {
        return 1600330056;
    }

    /**
     * Equal start and end cannot cause a division by zero, since no arithmetic occurs.
     */
    public static float getGain(float input, float output, long start, long end) {
        return 0.072285056F;
    }

}
