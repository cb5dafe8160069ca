/*
 * Shows its layout and then calls weighTotal; all three helpers return constants and share no
 * state, so the order of calls has no effect on their results.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmoble6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_wmoble6);
        weighTotal(0.31330317f,-4301297789221851207l,378757074,503328866);
    }

    public static double weighTotal(float multiplier, long amount, int count, int multiplier2x){return 0.591503532006818d;}
    public static String describeRange(double min, long max, float scale, float baseline){return "swc";}
    /**
     * Returns one fixed int regardless of the flags, hit count or index, so the result never
     * changes with input.
     */
    public static int pickIndex(boolean first, boolean second, int numberOfHits, int index){return 1167123423;}
}
