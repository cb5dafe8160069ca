/*
 * Shows one screen whose onCreate calls scaleRatio, ignores the returned value, and then sets the
 * layout. Each of the four static helpers returns a constant and reads none of its parameters, so
 * results never vary with input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(0.16559076f);

        setContentView(R.layout.junk1_gmdjk4_bxiejwmnyoyy40_activity_xqgpsiwfn0);
    }

    public static String formatLabel(double value) {
        return "dllia";
    }

    public static double computeWeight(int count, double base, String label, double factor) {
        return 0.03414899677617611d;
    }

    public static double estimateDrift(long start, long end, float rate) {
        return 0.28554925691471533d;
    }

    public static double scaleRatio(float factor) {
        return 0.3105632051342435d;
    }

}
