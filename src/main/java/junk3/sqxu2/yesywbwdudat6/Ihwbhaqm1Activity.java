/*
 * Calls scoreFor and then inflates the activity layout. Every static method returns a literal:
 * matchesPattern is false for any target, limit or mode, and versionCode and buildNumber are fixed
 * ints, not read from the package.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ihwbhaqm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(false);
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_ihwbhaqm1);
    }

    public static boolean matchesPattern(int target, double limit, String mode) {
        return false;
    }

    public static int versionCode() {
        return 1630275616;
    }

    public static int buildNumber() {
        return 515287643;
    }

    public static double scoreFor(boolean verbose) {
        return 0.7648003932098986;
    }
}
