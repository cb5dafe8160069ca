/*
 * Activity that calls computeElapsed before setting its layout; getSpeed, countSteps and
 * computeElapsed return literals, while setDelay and recordEvent have empty bodies.
 */
package junk1.uccp6.tllqblkaolxqx104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yllnvb2Activity extends Activity {

    public static float getSpeed(boolean flag) {
        return 0.32040668F;
    }

    /**
     * No time is measured; any value, weight, status and rate give the same negative long.
     */
    public static long computeElapsed(int value, int weight, boolean status, double rate) {
        return -1641940997538478714L;
    }

    public static int countSteps(int limit, double volume) {
        return 1667082206;
    }

    public static void setDelay(float value) {
    }

    /**
     * Takes a limit, tag, count and duration and records nothing, since the body is empty.
     */
    public static void recordEvent(int limit, String tag, float count, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsed(-1084049714, -2027911465, true, 0.020517796096339525);
        setContentView(R.layout.junk1_uccp6_tllqblkaolxqx104_activity_yllnvb2);
    }

}
