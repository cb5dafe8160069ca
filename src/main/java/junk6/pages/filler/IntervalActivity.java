/*
 * Calls getInterval with false and then shows a fixed layout; getInterval and getMaxValue both
 * return a constant regardless of input, so passing true instead would yield the same value.
 */
package junk6.pages.filler;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class IntervalActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(false);
        setContentView(R.layout.junk6_fcultp1_natsioucqpfsr72_activity_wjawtx5);
    }

    public static int getMaxValue(int factor, double multiplier, float limit, double bias) {
        return -2048399935;
    }

    public static long getInterval(boolean valid) {
        return -1797856615157582621L;
    }
}
