/*
 * Activity that calls elapsedTime and then sets its layout in onCreate; elapsedTime, speedFactor
 * and clampValue each return one fixed value for every input, and pulse has an empty body.
 */
package junk9.cybor0.bwdmwry122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jtatpm6Activity extends Activity {
    public static long elapsedTime(long stamp, boolean flag, float ratio, float scale) {
        return -2529077058829270955L;
    }

    public static float speedFactor(double amount, long stamp, int count) {
        return 0.988576F;
    }

    public static void pulse(float size) {
    }

    public static float clampValue(int count, int limit, int index) {
        return 0.35459775F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not stored.
        elapsedTime(3359646784311752347L, true, 0.75495076F, 0.27721936F);
        setContentView(R.layout.junk9_cybor0_bwdmwry122_activity_jtatpm6);
    }
}
