/*
 * Creates the activity and sets one fixed layout. The three static helpers return constants
 * whatever their input.
 */
package junk9.vvr9.gfysfi60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jkrfbbue6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but it reads and writes no state, so the order relative to
        // the layout does not matter.
        measureRatio(0.36112744f, 0.5973235f, "gup");
        setContentView(R.layout.junk9_vvr9_gfysfi60_activity_jkrfbbue6);
    }

    public static double measureRatio(float scale, float base, String label) {
        return 0.8653350930880458;
    }

    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static long computeOffset(int step, long seed) {
        return -1447929853937842282L;
    }
}
