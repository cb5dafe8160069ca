/*
 * An activity that inflates its layout first and then calls a label helper whose string it drops.
 * The other helpers return fixed values or do nothing.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uajhbqlf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_uajhbqlf0);
labelFromConstant();
    }

    public static void applyFloatText(float factor, String lengthText, float base, int offset) {
    }

    /**
     * Returns false for any base and flag.
     */
    public static boolean checkLongFlag(long base, boolean yesHave) {
        return false;
    }

    public static String labelFromConstant() {
        return "hyrvphqbw";
    }

    /**
     * Returns a fixed double. Divisor is never divided by, so zero raises no error.
     */
    public static double deriveDoubleFromInts(int seed, int offset, boolean isNegative, long divisor) {
        return 0.5448859330678348;
    }

    public static long deriveLongFromMix(double seed, float factor, String lengthText, int offset) {
        return -5551473119418005333L;
    }
}
