/*
 * Activity that shows its own layout and then calls one static helper with fixed arguments; every
 * static helper here returns a constant and reads no state.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Biriqvmfp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_biriqvmfp5);
        // The long result is not kept; since the method ignores its inputs, changing 0.328 or the
        // base value would change nothing.
        getDelayMillis(0.3281280744982594, 5157271385945516440L, 0.5874947F);
    }

    /**
     * Returns the same string whether enabled is true or false.
     */
    public static String getBadgeText(boolean enabled) {
        return "ufkhiyfs";
    }

    public static double getScaleFactor() {
        return 0.7123945360578514;
    }

    public static long getDelayMillis(double factor, long baseMillis, float scale) {
        return 4512758483215496416L;
    }

}
