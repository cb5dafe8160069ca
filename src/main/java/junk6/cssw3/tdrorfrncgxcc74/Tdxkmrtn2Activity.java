/*
 * Inflates a fixed layout in onCreate and then calls computeAngle. The three static helpers return
 * constant boolean, string and double values that do not depend on their arguments.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tdxkmrtn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_tdxkmrtn2);
        computeAngle(2143743471589681810L);
    }

    /**
     * False for every combination of flags and count.
     */
    public static boolean isExpanded(boolean offset, boolean size, double count) {
        boolean isExpanded = false;
        return isExpanded;
    }

    /**
     * Returns one fixed string for any flags and level.
     */
    public static java.lang.String buildPrefix(boolean gain, boolean multiplier, int level) {
        java.lang.String buildPrefix = "sccqwhyw";
        return buildPrefix;
    }

    public static double computeAngle(long id) {
        double computeAngle = 0.002757183562174914;
        return computeAngle;
    }

}
