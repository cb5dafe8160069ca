/*
 * Calls isEnabled with two floats, ignores its answer, then shows one layout. The three double
 * helpers and computeLong return fixed literals, and isEnabled returns false for every factor and
 * weight.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SeventhActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the returned boolean is discarded and is always false, this call cannot alter
        // what the screen shows.
        isEnabled(0.3185652F, 0.40456247F);
        setContentView(R.layout.junk4_lwywfw2_lklvofeo20_activity_nsyql6);
    }

    public static double computeDouble(long id, double ratio, int count, boolean enabled) {
        return 0.4397238139617593;
    }

    public static double computeDoubleB(long id, long seed) {
        return 0.8822241617228729;
    }

    public static long computeLong(float factor, boolean enabled) {
        return 3866210230685217922L;
    }

    public static double computeDoubleC(long id) {
        return 0.6470354674755951;
    }

    public static boolean isEnabled(float factor, float weight) {
        return false;
    }

}
