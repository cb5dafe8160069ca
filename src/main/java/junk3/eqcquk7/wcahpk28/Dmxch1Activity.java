/*
 * Activity that calls a static timestamp helper on creation and then shows its layout; the other
 * static helpers are constant returns or empty bodies.
 */
package junk3.eqcquk7.wcahpk28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dmxch1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.7273735716240249, "mxc", 1577649583, false);
        setContentView(R.layout.junk3_eqcquk7_wcahpk28_activity_dmxch1);
    }

    public static void resetCounter(long time) {
    }

    /**
     * Gives the same long whatever rate, tag, index or flag is passed, and onCreate does not keep
     * the result.
     */
    public static long computeTimestamp(double rate, String tag, int index, boolean enabled) {
        return -388953457994859575L;
    }

    public static String lookupLabel(int index) {
        return "eqpenlyb";
    }

    public static void applyFlag(boolean flag) {
    }

}
