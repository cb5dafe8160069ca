/*
 * The activity calls applyLayout with fixed arguments before setting its content view. applyLayout
 * returns immediately, so the layout shown comes only from setContentView. The other helpers
 * return literals: isEnabled gives false even when its flag is true, isVisible always gives true,
 * and getLimit and getThreshold ignore their inputs.
 */
package junk6.negrq5.gbfnteejccq34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rjlkj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(0.1091137170702896, false, 0.44425295628945316, -1220795531);
        setContentView(R.layout.junk6_negrq5_gbfnteejccq34_activity_rjlkj0);
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static int getLimit(int first, double amount, int second, boolean flag) {
        return 1101354828;
    }

    public static double getThreshold(double amount, int count) {
        return 0.49672307822610284;
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyLayout(double first, boolean flag, double second, int count) {
        return;
    }
}
