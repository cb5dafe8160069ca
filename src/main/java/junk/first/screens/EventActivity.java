/*
 * Before inflating one layout, onCreate invokes describeEvent and discards its result. Every
 * static helper returns a constant regardless of input, so none reads the clock or keeps state
 * between calls.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class EventActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped and the method has no side effects, so this call does not
        // change the screen that setContentView then builds.
        describeEvent(5967822159519894621L, 0.5670657238408652, 119707240, 3651306633848561135L);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_okvuyc2);
    }

    public static float scaleByIndex(int index)
    {
        return 0.3694114F;
    }

    public static float adjustAmount(float amount, boolean flag)
    {
        return 0.45639652F;
    }

    public static long currentTimestamp()
    {
        return -8890859238856398234L;
    }

    public static String describeEvent(long time, double value, int count, long id)
    {
        return "lxnk";
    }
}
