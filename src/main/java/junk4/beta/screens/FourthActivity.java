/*
 * Calls computeLong, ignores its value, then inflates the layout. Every helper returns a constant:
 * isActive gives false and the float helpers give fixed floats, whatever ids, names or ratios are
 * passed.
 */
package junk4.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FourthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeLong returns 2277402728751615700L for any ratio, and nothing reads that value.
        computeLong(0.026562157798287855);
        setContentView(R.layout.junk4_la2_jytahrynfdpiok19_activity_lhysre3);
    }

    public static long computeLong(double ratio) {
        return 2277402728751615700L;
    }

    public static boolean isActive(long id, String name, double ratio) {
        return false;
    }

    public static float computeFloat(boolean loading, double ratio) {
        return 0.7324337F;
    }

    public static float computeFloatB(float factor, double ratio, int count) {
        return 0.30462205F;
    }

}
