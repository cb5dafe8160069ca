/*
 * Inflates its layout in onCreate and then calls computeCode with two strings and two floats,
 * discarding the int it returns. Every static helper here returns a literal and ignores its
 * parameters.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yobnwre6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_yobnwre6);
        computeCode("vjpq", "hodtrjqy", 0.041247725F, 0.85403717F);
    }

    public static float computeFactor(int count) {
        return 0.541782F;
    }

    public static int computeCode(String height, String width, float divisor, float step_width) {
        return -1328553067;
    }

    public static float computeScore(String depth) {
        return 0.39572304F;
    }

    /**
     * Reports true for any level, including null, since the argument is never dereferenced.
     */
    public static boolean isValid(String level) {
        return true;
    }
}
