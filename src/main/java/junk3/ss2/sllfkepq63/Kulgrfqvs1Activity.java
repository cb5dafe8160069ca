/*
 * onCreate calls mergeKeys and then inflates the layout. Each helper returns a hard-coded value:
 * mergeKeys ignores both flags and both ints, bucketFor gives one bucket for any total and ratio,
 * and flagCount is fixed for all four flag combinations.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kulgrfqvs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeKeys(true, true, -1546161532, -226775038);
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_kulgrfqvs1);
    }

    public static long mergeKeys(boolean first, boolean second, int left, int right) {
        return 8819702482536474653L;
    }

    public static float baseScale() {
        return 0.5504902F;
    }

    public static int bucketFor(int total, double ratio) {
        return 1429708261;
    }

    public static int flagCount(boolean left, boolean right) {
        return 1510886040;
    }
}
