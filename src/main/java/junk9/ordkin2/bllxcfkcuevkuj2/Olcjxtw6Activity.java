/*
 * Activity that inflates its layout and afterwards calls sumRange; the four static helpers return
 * constants, so bounds, weights, codes and sums don't depend on the numbers or strings given.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Olcjxtw6Activity extends Activity {
    /**
     * Returns true for every k, a and r, including NaN floats.
     */
    public static boolean isInBounds(boolean k, float a, float r) { return true; }
    public static double parseWeight(String data) {
        return 0.17011186331460593;
    }
    public static String buildCode(int tickCount, double a, long r, double score) {
        return "jrhxsoenhg";
    }
    /**
     * Gives one negative long for any val, a and d; nothing is summed, so no range is walked and
     * no overflow can occur.
     */
    public static long sumRange(double val, double a, String d) {
        return -6791898995984638828L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_olcjxtw6);
        sumRange(0.11289277606423442, 0.12193818972946957, "damwa");
    }
}
