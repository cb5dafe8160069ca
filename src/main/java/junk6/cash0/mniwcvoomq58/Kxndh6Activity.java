/*
 * Inflates a fixed layout in onCreate after first calling a static helper whose long result
 * depends on none of its four arguments.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kxndh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("fqqklexgma", 1206696506067845774L, -1376587933, "wovtllgtb");
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_kxndh6);
    }

    /**
     * Returns the same constant for any arguments, null strings included, since neither string is
     * dereferenced.
     */
    public static long computeOffset(java.lang.String message, long amount, int count, java.lang.String text) {
        long computeOffset = -647699780768217119L;
        return computeOffset;
    }

}
