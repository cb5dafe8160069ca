/*
 * Shows a fixed layout in onCreate after first calling applyFlags, whose body is empty. The other
 * static helpers return fixed short strings that do not depend on their inputs.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qxbig1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, false, "ymx");
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_qxbig1);
    }

    public static java.lang.String describeCode(int seed) {
        java.lang.String describeCode = "epn";
        return describeCode;
    }

    /**
     * Has no effect for any combination of flags or text, null included.
     */
    public static void applyFlags(boolean first, boolean first_one, java.lang.String text) {
    }

    /**
     * Returns the same string for all four arguments.
     */
    public static java.lang.String buildSummary(float last, float offset, int last_one, int level) {
        java.lang.String buildSummary = "ypyii";
        return buildSummary;
    }

}
