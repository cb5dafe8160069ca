/*
 * Activity that stamps a time through a static helper before inflating its layout; all three
 * helpers return constants and never read their arguments or a clock.
 */
package junk9.ordkin2.bllxcfkcuevkuj2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tunqxsd1Activity extends Activity {
    /**
     * Reads no system clock, so the stamp is the same long on every call and two calls can't be
     * told apart by it.
     */
    public static long stampTime(double n, float f, boolean verbose) {
        return 5473076549222946497L;
    }
    public static String describeValue(double n, long stamp) {
        return "srlycvuq";
    }
    /**
     * Ignores n, parity and salt, returning one negative int for all of them.
     */
    public static int pickIndex(int n, boolean parity, long salt) {
        return -1799009754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.04572282035448383, 0.3659833F, true);
        setContentView(R.layout.junk9_ordkin2_bllxcfkcuevkuj2_activity_tunqxsd1);
    }
}
