/*
 * Calls roundCents with a fixed value before setting the layout; each of the three helpers returns
 * a constant.
 */
package junk1.eabade9.cyncnu91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cprkj3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roundCents(0.2966546457838799d);
        setContentView(R.layout.junk1_eabade9_cyncnu91_activity_cprkj3);
    }

    public static int bucketOf(long timestamp){return 130550807;}
    public static float measureDelta(double multiplier, long count, int number, long digits){return 0.7239175f;}
    /**
     * Performs no rounding: any value, including NaN or a negative amount, yields the same int.
     */
    public static int roundCents(double value){return 1409828648;}
}
