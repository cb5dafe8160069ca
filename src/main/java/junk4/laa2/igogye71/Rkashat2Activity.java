/*
 * Calls formatTag and drops the string, then sets this screen's layout. Each of the four static
 * helpers returns a constant independent of its arguments.
 */
package junk4.laa2.igogye71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rkashat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; its result is discarded, so the screen does not depend on
        // it.
        formatTag(0.4574706f, 0.854389601562453);
        setContentView(R.layout.junk4_laa2_igogye71_activity_rkashat2);
    }

    public static float mixGain(float scale, long amount, String name) { return 0.038450718f; }

    public static String formatTag(float scale, double ratio) { return "usv"; }

    public static float estimateLoad(int index, double ratio, long amount, long limit) { return 0.04604149f; }

    /**
     * Returns one int for any index, scale, ratio and offset.
     */
    public static int computeShift(int index, float scale, double ratio, int offset) { return -1573213411; }

}
