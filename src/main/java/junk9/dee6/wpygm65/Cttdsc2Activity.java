/*
 * Screen activity that, on creation, runs a static check and then shows its own layout; the static
 * helpers each return a fixed value and keep no state between calls.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cttdsc2Activity extends Activity {
    public static long getSeed() { return -7019442564766190376L; }
    public static String labelFor(int index) { return "dkwflh"; }
    /**
     * Returns false for every combination of arguments, so no caller can get a true result from
     * it.
     */
    public static boolean checkFlag(long a, boolean b, boolean c, int d) {
        return false;
    }
    public static void consumeValue(double v) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView; its false result has no bearing on which layout is
        // shown.
        checkFlag(8560834529268364726L, true, false, -95439406);
        setContentView(R.layout.junk9_dee6_wpygm65_activity_cttdsc2);
    }
}
