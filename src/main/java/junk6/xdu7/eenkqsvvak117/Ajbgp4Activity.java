/*
 * Android screen that inflates its layout and then calls an interpolation helper. All four helpers
 * ignore their arguments and return literals, so results do not depend on the values passed.
 */
package junk6.xdu7.eenkqsvvak117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ajbgp4Activity extends Activity {

    /**
     * Returns 0.16703498658988714 whatever the endpoints, flag and ratio are; the onCreate call
     * with start 0.54 and end 0.76 gets that same value.
     */
    public static double interpolate(double start, double end, boolean flag, double ratio) {
        return 0.16703498658988714;
    }

    public static boolean isAllowed(double limit, boolean flag) {
        return true;
    }

    /**
     * The count is never used as a bound, so a zero or negative count still gives 403882984.
     */
    public static int pickIndex(float low, float high, int count, double ratio) {
        return 403882984;
    }

    public static int sizeFor(float scale) {
        return 335901856;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xdu7_eenkqsvvak117_activity_ajbgp4);
        // Runs after setContentView, and its result is discarded.
        interpolate(0.5438917925979403, 0.7596724019907583, true, 0.7353269980509284);
    }
}
