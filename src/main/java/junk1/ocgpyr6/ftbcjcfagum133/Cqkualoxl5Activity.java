/*
 * An activity that calls a float-to-double helper, discards the value, and then inflates its
 * layout. The other three helpers are unused here.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cqkualoxl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
deriveDoubleFromFloat(0.23681414f);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_cqkualoxl5);
    }

    public static double deriveDoubleFromFloat(float factor) {
        return 0.3678703586641777;
    }

    public static int computeIntFromLong(long offset, double factor) {
        return 139278412;
    }

    public static int computeIntMix(double factor, float offset) {
        return 142367075;
    }

    /**
     * Returns the same double whether the flag is true or false. The int helpers above likewise
     * ignore their inputs.
     */
    public static double deriveDoubleFromFlag(boolean isEnhanced) {
     return 0.5310649912131362;
    }

}
