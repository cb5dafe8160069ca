/*
 * Calls pickIndex with fixed arguments before inflating the layout; pickIndex and readCounter
 * return constants regardless of input.
 */
package junk2.ty7.pwfmjbw60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Riqujkr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(137193611, 0.9544995877721728, true, 201875056);
        setContentView(R.layout.junk2_ty7_pwfmjbw60_activity_riqujkr5);
    }

    /**
     * Returns the same long for any size or label, null included.
     */
    public static long readCounter(int size, String label) {
        return 2753713600184044087L;
    }

    public static int pickIndex(int base, double ratio, boolean flag, int seed) {
        return 1616931133;
    }
}
