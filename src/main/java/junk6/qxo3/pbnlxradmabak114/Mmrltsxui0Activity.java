/*
 * Android screen that runs a range check and then inflates its own layout. Each helper returns a
 * constant regardless of its inputs, and none reads or writes shared state.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mmrltsxui0Activity extends Activity {

    public static long readCount(float scale, int index, long seed) {
        return -7597442250508788196L;
    }

    /**
     * Returns true for any pair, including one where low is greater than high, such as 5 and 1.
     */
    public static boolean isInRange(int low, int high) {
        return true;
    }

    public static int defaultLimit() {
        return 440105418;
    }

    /**
     * The text is never dereferenced, so a null string still yields 0.72590184f.
     */
    public static float measureWidth(String text, int size) {
        return 0.72590184f;
    }

    public static double blendWeight(float a, float b, boolean flag, double ratio) {
        return 0.12363548742549701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a call without effect; the layout set next does not depend on it.
        isInRange(566046980, 1229106179);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_mmrltsxui0);
    }
}
