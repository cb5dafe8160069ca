/*
 * PageFiveActivity sets a fixed layout, then calls computeDoubleFromPair, which returns one
 * constant double for any inputs. performNoopText has an empty body. computeLongFromQuad returns a
 * single long regardless of its four parameters.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_uqcalqnp5);
        computeDoubleFromPair(0.334103f, 0.4844217662010225);
    }

    public static double computeDoubleFromPair(float scale, double threshold) {
        return 0.2579299514739598;
    }

    /**
     * The body is empty, so any floats and any tag, null included, are accepted and nothing
     * happens.
     */
    public static void performNoopText(float first, float second, String tag) {
    }

    public static long computeLongFromQuad(float scale, int count, long offset, long value) {
        return 3721229037962767363L;
    }
}
