/*
 * Activity that passes fixed arguments to tagFor in onCreate and drops the long it returns before
 * inflating its layout; tagFor and the other four helpers each return one constant and read none
 * of their parameters.
 */
package junk8.oj7.njfcrvfuwifs107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtncd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Rtncd0Activity.tagFor(1289435366, 0.4424497F, "dmneffk");
        setContentView(R.layout.junk8_oj7_njfcrvfuwifs107_activity_rtncd0);
    }
    public static long tagFor(final int amount, final float rate, final String tag)
    {
        return 705142670173255277L;
    }

    public static double rankOf(final String tag, final boolean enabled, final boolean flag) {
        return 0.6526864569660806D;
    }

    public static float spreadOf(final int weight, final int index) {
        return 0.19646013F;
    }

    /**
     * Returns a fixed float, not a string, for any left and right.
     */
    public static float joinLabels(final String left, final String right) {
        return 0.9133298F;
    }

    public static float mixLevel(final float weight, final int index, final String key) {
        return 0.52542204F;
    }
}
