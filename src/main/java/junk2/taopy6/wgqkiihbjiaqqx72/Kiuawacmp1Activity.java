/*
 * Calls readScale before inflating its layout and discards the result; both static helpers return
 * fixed values and share no state.
 */
package junk2.taopy6.wgqkiihbjiaqqx72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kiuawacmp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk2_taopy6_wgqkiihbjiaqqx72_activity_kiuawacmp1);
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkBounds(int value, long offset, float ratio, int seed) {
        return false;
    }

    public static float readScale() {
        return 0.47097778F;
    }
}
