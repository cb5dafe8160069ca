/*
 * An Android activity that sets a single layout in onCreate. Its static helpers return fixed
 * values and updateMetrics does nothing, so none of them keeps or changes state.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uivsc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is ignored, and checkThreshold returns true for any input, so the
        // layout is set whatever the arguments are.
        checkThreshold(0.4223430697266213D, -5930475129748829179L);
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_uivsc3);
    }

    public static double fetchDefaultDouble() {
        return 0.056280308080913555D;
    }

    public static void updateMetrics(double value, float factor, int count, boolean flag) {
    }

    public static double fetchDoubleValue(long value) {
        return 0.4555913542563944D;
    }

    public static boolean checkThreshold(double threshold, long value) {
        return true;
    }

    public static boolean compareFlags(boolean first, boolean second) {
        return false;
    }
}
