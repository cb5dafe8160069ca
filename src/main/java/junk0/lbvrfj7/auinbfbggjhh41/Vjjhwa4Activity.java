/*
 * On creation, records a named event through an empty static method and then sets its layout. The
 * other static helpers each return a fixed value that does not depend on their arguments.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vjjhwa4Activity extends Activity {

    /**
     * Has an empty body, so the name and time passed from onCreate are not stored anywhere.
     */
    public static void recordEvent(String name, long time) {
    }

    public static double computeWeight(int count, boolean enabled, boolean strict, float factor) {
        return 0.014778892558516277;
    }

    /**
     * Returns false for every code.
     */
    public static boolean isReady(int code) {
        return false;
    }

    public static float computeOffset(String name, double ratio, float factor) {
        return 0.98935694f;
    }

    public static double computeBlend(int first, int second) {
        return 0.7985518859482611;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent("kfv", -721159853011732837L);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_vjjhwa4);
    }
}
