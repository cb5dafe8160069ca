/*
 * Activity that weighs an amount through a static helper and then inflates its layout; all three
 * helpers return constants, so the float, boolean, long and string inputs never change their
 * output.
 */
package junk9.gsw8.dhanr87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nodrjy2Activity extends Activity {
    public static float weighAmount(float base, String label) {
        return 0.94537467F;
    }
    /**
     * Returns one fixed string for any flag, base and label, so distinct inputs map to the same
     * key.
     */
    public static String hashKey(boolean flag, long base, String label) {
        return "afegb";
    }
    public static String nameFor(float base, boolean flag) {
        return "kmsaoj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighAmount(0.3438174F, "vkkruicw");
        setContentView(R.layout.junk9_gsw8_dhanr87_activity_nodrjy2);
    }
}
