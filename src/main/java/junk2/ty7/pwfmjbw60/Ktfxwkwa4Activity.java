/*
 * Calls evalSample with fixed arguments and ignores the result, then sets its layout. The four
 * static helpers return constants unaffected by their parameters and share no state, so the order
 * in which they are called makes no difference.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ktfxwkwa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evalSample("vxucwhgpg", false, -1508584558);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_ktfxwkwa4);
    }

    public static double evalSample(String sample, boolean flag, int index) {
        return 0.5159394154858734;
    }

    /**
     * Returns false for any depth, flag, input or seed.
     */
    public static boolean isAllowed(int depth, boolean flag, String input, long seed) {
        return false;
    }

    public static float weighPair(String left, String right) {
        return 0.3371479F;
    }

    public static float readGain() {
        return 0.003315866F;
    }
}
