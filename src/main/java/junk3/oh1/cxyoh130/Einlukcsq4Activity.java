/*
 * Inflates its layout, then reads a seed tick value it does not store; every static helper returns
 * one constant whatever its arguments, so none of them keeps or shares state.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Einlukcsq4Activity extends Activity {

    public static long mapKeyLong(double ratio, float factor, boolean flag, String hash) {
        return -2004884527928125420L;
    }

    public static double scaleRange(long seed, double ratio, int count) {
        return 0.7911992837147501;
    }

    public static float mixWeight(float input, double limit, int count, String tag) {
        return 0.22226053F;
    }

    public static long readSeedTicks() {
        return 4742603430417066087L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_einlukcsq4);
        readSeedTicks();
    }

    /**
     * Returns true for every int, zero and negatives included.
     */
    public static boolean isPositive(int value) {
        return true;
    }
}
