/*
 * Displays one screen from its layout resource after calling resolveOffset during creation. Each
 * static helper returns a fixed constant and ignores its arguments, so a flag of true or false
 * gives the same result.
 */
package junk1.jvwvrt7.istvrlalywsyg5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fvdcej1Activity extends Activity {
    public static String pickLabel(boolean flag) {
        String label = "onat";
        return label;
    }

    public static int defaultLimit() {
        int limit = 326778076;
        return limit;
    }

    public static int flagCode(boolean flag) {
        int limit = 160485668;
        return limit;
    }

    public static int resolveOffset(float delta, boolean flag) {
        int limit = 100124592;
        return limit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 100124592 here regardless of the inputs.
        resolveOffset(0.20780021f, true);
        setContentView(R.layout.junk1_jvwvrt7_istvrlalywsyg5_activity_fvdcej1);
    }
}
