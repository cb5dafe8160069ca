/*
 * An activity that calls a float helper before inflating its layout and discards the result.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Atpcu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
deriveFloatMix(0.7139630071479452, 6408949140490704993L, 0.9530499f);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_atpcu4);
    }

    public static String labelForIndex(int offset) {
        return "rcwe";
    }

    /**
     * Returns a fixed float. Divisor is not used to divide, so a zero divisor raises no error.
     */
    public static float deriveFloatMix(double factor, long offset, float divisor) {
        return 0.5829424f;
    }
}
