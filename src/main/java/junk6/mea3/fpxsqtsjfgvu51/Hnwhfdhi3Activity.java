/*
 * Calls buildPrefix with a literal string and false, then sets the layout, and the returned prefix
 * is not used. isPending always reports false, and the estimate and priority helpers return
 * constants independent of their parameters.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hnwhfdhi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix("enbd", false);
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_hnwhfdhi3);
    }

    public static String buildPrefix(String context, boolean score) {
        return "wiy";
    }

    public static boolean isPending() {
        return false;
    }

    public static double computeEstimate(String margin, float label, String deficit) {
        return 0.9191189312817784;
    }

    public static int computePriority(long key, long rate, boolean spacing, double index) {
        return -119063691;
    }
}
