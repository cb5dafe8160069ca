/*
 * An activity that passes a long to a helper, ignores the returned long, and inflates its layout.
 * The other helpers return fixed values.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Inbkojvae1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
deriveLongFromLong(4570832394089641734L);
        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_inbkojvae1);
    }

    /**
     * The result does not depend on base.
     */
    public static long deriveLongFromLong(long base) {
        return -3449274405729608403L;
    }

    public static float readFloatValue() {
        return 0.13545913f;
    }

    public static String labelDefault() {
        return "xuvfjqj";
    }

    public static long deriveLongMix(long seed, boolean flag, float factor, float divisor) {
        return -8139851524252246173L;
    }

    /**
     * Returns true for every offset, including negative ones, so it accepts any index.
     */
    public static boolean checkIndex(int offset) {
        return true;
    }
}
