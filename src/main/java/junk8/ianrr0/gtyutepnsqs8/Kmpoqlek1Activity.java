/*
 * Android activity that calls updateLayout, an empty method, before setContentView, so that call
 * does not change what is shown; the other static helpers return fixed literals whatever their
 * inputs and keep no state.
 */
package junk8.ianrr0.gtyutepnsqs8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kmpoqlek1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(0.6986357466197956, 0.60696304F, false);
        setContentView(R.layout.junk8_ianrr0_gtyutepnsqs8_activity_kmpoqlek1);
    }


    public static float getVolume(long time, boolean flag) {
        return 0.3074805F;
    }


    public static void applyMode(int mode) {
    }


    public static void updateLayout(double width, float scale, boolean flag) {
    }


    public static float getThreshold(String first, String second) {
        return 0.6062583F;
    }


    /**
     * Ignores all four arguments.
     */
    public static double estimateCost(String text, int count, double first, double second) {
        return 0.22420039582107787;
    }
}
