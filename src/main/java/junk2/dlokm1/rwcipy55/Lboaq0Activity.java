/*
 * Android screen that, on creation, calls timestamp with fixed arguments and then inflates its
 * layout. Each static helper returns a single constant regardless of its inputs, and the boolean
 * check always reports false.
 */
package junk2.dlokm1.rwcipy55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lboaq0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
timestamp(0.09350693f, "gwviegxrmp", 0.5080456527492954);
setContentView(R.layout.junk2_dlokm1_rwcipy55_activity_lboaq0);
}
    /**
     * Returns the same long for any float, string or double passed in, a null string included.
     */
    public static long timestamp(float flagIndex, String refRate, double durationIndex) {
        return 8600687284849845672L;
    }

    public static int countItems(int scaleScale, long offsetLimit, long weightLimit, boolean weightFactor) {
        return 26325741;
    }

    public static int bucketSize(double levelFlag) {
        return 1597603056;
    }

    public static double ratioOf(float durationFactor, int rateOffset, boolean levelCode) {
        return 0.5447368502909441;
    }

    /**
     * Yields false for any input, including NaN.
     */
    public static boolean isEnabled(double seedEnabled) {
        return false;
    }


}
