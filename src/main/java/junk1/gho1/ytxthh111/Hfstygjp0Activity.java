/*
 * Activity that sets its layout and then calls a static prefix helper; the static helpers hold no
 * state and return constants whatever they are given.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hfstygjp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_hfstygjp0);
        getPrefix(0.15185126436199392, 0.6151027690219596);
    }

    /**
     * None of the four inputs affects the result; every combination yields the same double.
     */
    public static double getWeight(boolean primary, boolean secondary, long seed, boolean inverted) {
        return 0.3250689434067755;
    }

    /**
     * start and end are not compared, so reversed or equal bounds return the same text as any
     * others.
     */
    public static String getPrefix(double start, double end) {
        return "wor";
    }

}
