/*
 * Inflates a fixed layout after one pickIndex call whose result is discarded. All five static
 * helpers return constants and ignore their inputs.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kxymsnoqc3Activity extends Activity {

    public static int sumCounts(float weight, double value) {
        return 1518757992;
    }

    public static float toFraction(long value) {
        return 0.5893116F;
    }

    public static double deriveRate(long duration, float factor, double value) {
        return 0.5444466840427602;
    }

    /**
     * Returns one fixed long, so any two strings, including equal or null ones, produce the same
     * value.
     */
    public static long hashPair(String first, String second) {
        return -2911350819109100745L;
    }

    /**
     * The returned value is negative, so it cannot serve directly as an array index; seed and
     * value are not read.
     */
    public static int pickIndex(double value, long seed) {
        return -1999806579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.007645278125434918, -570776566483839303L);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_kxymsnoqc3);
    }
}
