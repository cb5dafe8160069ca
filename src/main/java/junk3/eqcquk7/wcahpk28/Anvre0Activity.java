/*
 * Activity that runs an empty static level hook during creation and then inflates its own layout
 * resource.
 */
package junk3.eqcquk7.wcahpk28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Anvre0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(0.329853F);
        setContentView(R.layout.junk3_eqcquk7_wcahpk28_activity_anvre0);
    }

    /**
     * Ignores all four arguments and returns the same float constant on every call.
     */
    public static float getLevel(double value, long time, boolean enabled, float scale) {
        return 0.3248179F;
    }

    public static void applyLevel(float level) {
    }

}
