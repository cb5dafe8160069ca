/*
 * Shows one screen by inflating its layout in onCreate. Each static helper returns a fixed
 * constant whatever its arguments. Only measureRatio is called, before the layout is set, and its
 * result is dropped.
 */
package junk2.eqmh5.fyuhrqqcaynif122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cdhjg3Activity extends Activity {
    public static double measureRatio(boolean flag, long seed, String tag) {
        return 0.8381114860060654;
    }

    public static String buildLabel(long id) {
        return "dte";
    }

    public static boolean isEnabled(float threshold, String label, float weight) {
        return false;
    }

    public static String computeDelay(float start, float end, double base, double scale) {
        return "dcayu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The framework requires super.onCreate to run first, or the activity fails with an
        // exception.
        super.onCreate(savedInstanceState);
        measureRatio(false, 8296971546612056478L, "dwqubagk");
        setContentView(R.layout.junk2_eqmh5_fyuhrqqcaynif122_activity_cdhjg3);
    }
}
