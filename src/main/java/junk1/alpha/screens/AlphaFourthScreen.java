/*
 * An activity that calls checkFlag before setting its layout. checkFlag always returns true, and
 * applyOffsets does nothing with its arguments.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaFourthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are ignored, so this call yields true whatever text, flag or seed is
        // passed.
        checkFlag("byu", false, -1267861029);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_hjchgol5);
    }

    public static void applyOffsets(float dx, float dy, long stamp) {
    }

    public static boolean checkFlag(String text, boolean enabled, int seed) {
        return true;
    }
}
