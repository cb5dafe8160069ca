/*
 * Android activity that calls buildHint with literal arguments and drops the returned string
 * before showing its layout; all four static helpers return fixed literals, so results never
 * depend on arguments or call order.
 */
package junk8.ianrr0.gtyutepnsqs8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nwcyaqb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nwcyaqb4Activity.buildHint(0.1488570744495642, 0.10538572F, 0.6110166077682796);
        setContentView(R.layout.junk8_ianrr0_gtyutepnsqs8_activity_nwcyaqb4);
    }


    public static int countItems(int count, boolean flag, double first, double second) {
        return 1681631745;
    }


    public static long getDeadline() {
        return 7194301390432390234L;
    }


    /**
     * Returns the same string for any first, scale or second.
     */
    public static String buildHint(double first, float scale, double second) {
        return "iacgdbskc";
    }


    public static int getPriority() {
        return -373944442;
    }
}
