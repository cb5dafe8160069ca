/*
 * Inflates a fixed layout after one isCompatible call whose result is discarded. Both static
 * helpers ignore their arguments and return constants.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knwhroa2Activity extends Activity {

    /**
     * Always reports compatible: true comes back even for null strings or with strict set to true.
     */
    public static boolean isCompatible(String left, String right, float tolerance, boolean strict) {
        return true;
    }

    public static String nameForValue(double value) {
        return "yhonfkutm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible("wjbbhep", "tpvejiky", 0.83566236F, false);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_knwhroa2);
    }
}
