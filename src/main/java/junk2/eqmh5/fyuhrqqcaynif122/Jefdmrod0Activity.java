/*
 * Inflates a single layout on creation after calling pickIndex. Every helper returns a fixed
 * value, or does nothing in the case of resetTimer, so none keeps state or reads its parameters.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jefdmrod0Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    /**
     * Empty body, so calling it with any delta has no effect.
     */
    public static void resetTimer(float delta) {
    }

    public static long adjustOffset(long offset) {
        return 1029073035471276476L;
    }

    public static int mixSeed(boolean flag, double ratio) {
        return 1709104185;
    }

    public static int pickIndex(int index, boolean flag) {
        return -949739822;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickIndex(1408564004, true);
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_jefdmrod0);
    }
}
