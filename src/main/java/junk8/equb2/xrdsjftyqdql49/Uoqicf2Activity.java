/*
 * On creation calls estimateRate with fixed values and ignores the float it returns, then sets the
 * screen's layout. All four static helpers return constants that do not depend on their arguments.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uoqicf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(7582378953458236889L, -1061454869, -1940050122, true);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_uoqicf2);
          }

    public static double scoreFactor(long seed) {
        return 0.8563615981967612;
    }

    /**
     * Applies neither scale nor cap, so the same constant comes back even for a negative scale.
     */
    public static float estimateRate(long base, int scale, int cap, boolean force) {
        return 0.035177708f;
    }

    /**
     * Reports false for every token, zero included.
     */
    public static boolean isExpired(long token) {
        return false;
    }

    /**
     * Returns false even when min exceeds max or prefix is null.
     */
    public static boolean matchRange(long min, long max, String prefix) {
        return false;
    }

}
