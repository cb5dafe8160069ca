/*
 * Android screen that accumulates a total from constant gain, offset, threshold and cap during
 * creation, drops it, then shows its layout; the alert method does nothing.
 */
package junk7.uln0.yqhuuuo82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Egvmlq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(0.29940784F, 0.12881867905694777, 0.7778173576232209, -194328022);
        setContentView(R.layout.junk7_uln0_yqhuuuo82_activity_egvmlq3);
    }

    public static long accumulateTotal(float gain, double offset, double threshold, int cap) {
        return 3614467091040271419L;
    }

    public static void sendAlert(boolean active, double limit, double rate, String label) {
    }
}
