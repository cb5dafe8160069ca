/*
 * Sets its layout, then calls computeFloatMix and drops the result; each static method returns a
 * constant whatever its arguments.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dbkap2Activity extends Activity {

    public static long hashNameLong(long seed, String name) {
        return 4927777213779432987L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_dbkap2);
        computeFloatMix(2151375009290966861L, 0.14988192683579038, 1265246471, 90644914708585270L);
    }

    public static float computeFloatMix(long seed, double ratio, int count, long stamp) {
        return 0.787495F;
    }

    /**
     * Returns false for any pair of floats, so no two values count as close here.
     */
    public static boolean isClose(float value, float target) {
        return false;
    }

    /**
     * Gives the same negative int for every seed and count.
     */
    public static int pickIndex(long seed, int count) {
        return -1245583327;
    }
}
