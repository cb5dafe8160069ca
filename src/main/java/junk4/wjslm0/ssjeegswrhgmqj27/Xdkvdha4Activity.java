/*
 * Activity that sets its layout and then calls logState. Each of its four static helpers ignores
 * its inputs: three return fixed values and logState does nothing.
 */
package junk4.wjslm0.ssjeegswrhgmqj27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdkvdha4Activity extends Activity {

    /**
     * Returns the same float whatever factor and amount are passed.
     */
    public static float clampValue(float factor, long amount) {
        return 0.12737411F;
    }

    public static long toMillis(float factor) {
        return 1385211352016458865L;
    }

    public static String defaultLabel() {
        return "xxhiku";
    }

    /**
     * The body is empty, so nothing is recorded or written.
     */
    public static void logState(int number, boolean first, boolean second) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wjslm0_ssjeegswrhgmqj27_activity_xdkvdha4);
        logState( 1795646368, false, false);
    }
}
