/*
 * Shows one layout; onCreate first passes an id to updateState, which has an empty body like
 * resetState, then calls setContentView. The remaining static methods keep no state and return
 * constants.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Umnsydxb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-859347009);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_umnsydxb3);
    }

    public static float computeGain(double k, String weight, boolean multiplier, long divisor) {
        return 0.7829311F;
    }

    public static long computeSeed(String input_height, double deposits, String input_width) {
        return -220895008884174938L;
    }

    public static long computeLimit(double code) {
        return 995171429130520278L;
    }

    /**
     * Empty, and the class has no fields, so calling it before or after updateState changes
     * nothing.
     */
    public static void resetState() {
    }

    public static void updateState(int id) {
    }
}
