/*
 * Calls checkThreshold before setting the layout but does not test its answer, which is always
 * true for any flag and value. computeTotal likewise returns one long whatever doubles and flag it
 * receives.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(false, 0.8936598f);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_gbdsb1);
    }

    public static boolean checkThreshold(boolean flag, float value) { return true; }

    public static long computeTotal(double first, double second, boolean flag, double third) { return 6817944755743175800L; }
}
