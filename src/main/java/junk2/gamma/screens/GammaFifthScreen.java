/*
 * An activity that sets its layout and then calls shiftStamp. averageGain, tagFor, shiftStamp and
 * spanFor each return a constant and read none of their arguments, so they hold no state and can
 * run in any order.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class GammaFifthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ab0_xnfuwomu62_activity_rcdcxangn1);
        // shiftStamp returns 851695025144877961 for this stamp and for every other one, so the
        // result does not depend on the stamp it is given.
        shiftStamp(-4909222384181587993L);
    }

    public static float averageGain(long first, long second, boolean enabled) {
        return 0.410568F;
    }

    public static String tagFor(long stamp, double ratio, int count) {
        return "yeigqmk";
    }

    public static long shiftStamp(long stamp) {
        return 851695025144877961L;
    }

    public static long spanFor(float factor, String text) {
        return 1691290559896995792L;
    }
}
