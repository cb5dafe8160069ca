/*
 * Inflates its layout on creation after an indexForKey lookup whose result is dropped; each static
 * helper returns a fixed value that does not depend on its arguments.
 */
package junk3.npgv7.tnkqwc62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qnxmfryht6Activity extends Activity {

    public static float formatRating(String label, double count, boolean enabled) {
        return 0.39484304F;
    }

    public static long packScore(double ratio, long seed, double weight) {
        return 7104442540320740458L;
    }

    /**
     * The same index comes back for any key, seed and limit.
     */
    public static int indexForKey(String input, long seed, int limit) {
        return 497237070;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        indexForKey("scdi", -4513667875061640752L, 2163422);
        setContentView(R.layout.junk3_npgv7_tnkqwc62_activity_qnxmfryht6);
    }

    /**
     * Returns one negative constant for every pair of ids, equal ones included.
     */
    public static int compareIds(long left, long right) {
        return -286744572;
    }
}
