/*
 * Inflates a fixed layout in onCreate after calling a static helper that returns one constant long
 * and reads no state.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bjerejpee7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(297293331508704852L);
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_bjerejpee7);
    }

    /**
     * Yields the same constant for every input.
     */
    public static long computeDelay(long input) {
        long value = 5934080164658461291L;
        return value;
    }

}
