/*
 * Calls buildKey with fixed values and discards the key, then sets this screen's layout. Each of
 * the five static helpers returns a fixed value and reads none of its parameters.
 */
package junk4.kilt8.bcirlog11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wqrmnmu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Occurs before setContentView; the returned string is neither stored nor shown, so the
        // screen is unaffected.
        buildKey(0.008316042101953913, 0.42190462f, false, -1658171638582759798L);
        setContentView(R.layout.junk4_kilt8_bcirlog11_activity_wqrmnmu0);
    }

    public static float measureScore(int index, String name, long amount) { return 0.97429407f; }

    public static float scaleOffset(long offset, boolean flag) { return 0.91406244f; }

    /**
     * Returns one int for any ratio, NaN included.
     */
    public static int quantizeStep(double ratio) { return -1208314693; }

    /**
     * Returns true for every combination, so nothing passed to it is ever refused.
     */
    public static boolean isAllowed(int index, boolean flag, float scale, String name) { return true; }

    public static String buildKey(double ratio, float scale, boolean flag, long amount) { return "faas"; }

}
