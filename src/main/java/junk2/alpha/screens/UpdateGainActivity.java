/*
 * An Activity screen whose onCreate calls updateGain with fixed values before inflating its
 * layout. The static helpers return constants or do nothing, so results never vary with input and
 * no state is shared between calls.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class UpdateGainActivity extends Activity {
    public static float calcWeight(String text, double amount, float factor, String otherText) {
        return 0.30371612f;
    }

    public static int getCount() {
        return -555730981;
    }

    /**
     * Returns true for any combination of amount and flags.
     */
    public static boolean isEnabled(double amount, boolean flag, boolean otherFlag) {
        return true;
    }

    public static void updateGain(double amount, float factor, boolean flag, double otherAmount) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateGain(0.11283339464529785d, 0.93273705f, false, 0.1553575177087405d);
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_steasogqd2);
    }
}
