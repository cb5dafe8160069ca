/*
 * An Android activity that inflates one layout in onCreate. Its static helpers return fixed values
 * whatever their input, and dispatchEvent has an empty body.
 */
package junk4.hbmlv9.yktckdfvyajrm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eqqic1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_hbmlv9_yktckdfvyajrm64_activity_eqqic1);
        // This call runs after setContentView, and its result is unused. Moving it before the
        // layout call would change nothing.
        fetchLongValue(0.52870274F, "eigmnimcg");
    }

    public static long fetchLongValue(float value, String text) {
        return 1558116737141334867L;
    }

    public static void dispatchEvent(long value, String text, double first, double second) {
    }

    public static boolean checkEnabled(double value) {
        return true;
    }

    public static double fetchDoubleValue(float value, String text) {
        return 0.1260924618592153D;
    }
}
