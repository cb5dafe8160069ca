/*
 * Calls threshold, which returns a constant float, before setting the layout. The remaining
 * helpers return fixed results or do nothing: clampRatio returns the same double whatever ratio,
 * limit or mode it gets, adjustBounds is empty, isArmed is false and pairKey is constant.
 */
package junk3.ss2.sllfkepq63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nfcsom4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold();
        setContentView(R.layout.junk3_ss2_sllfkepq63_activity_nfcsom4);
    }

    public static boolean isArmed() {
        return false;
    }

    public static void adjustBounds(float min, float max, double shift, double delta) {
        // no-op
    }

    public static double clampRatio(double ratio, float limit, String mode) {
        return 0.8421002994624219;
    }

    public static float threshold() {
        return 0.99523747F;
    }

    public static long pairKey(int left, int right) {
        return 8144514739627622893L;
    }
}
