/*
 * Activity that, on creation, calls one constant-returning static helper and then inflates its own
 * layout; seed, label, ratio and title each return a fixed value whatever arguments they get.
 */
package junk8.xped5.anhwalxptdhbsf71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Akmcj1Activity extends Activity {
    public static long seed() {
        return 2597965346924982743L;
    }

    public static String label(double amount) {
        return "qcimcwpvg";
    }

    public static double ratio(int count, long stamp) {
        return 0.5244006867680463;
    }

    public static String title(int count) {
        return "pjwrjqm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        title(915443494);
        setContentView(R.layout.junk8_xped5_anhwalxptdhbsf71_activity_akmcj1);
    }
}
