/*
 * An Activity screen that inflates its layout and afterwards calls describeSlot with fixed values.
 * The static helpers return literals or do nothing, independent of their arguments, with no shared
 * state.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class DescribeSlotActivity extends Activity {
    public static void pushSample(int count, double amount, double otherAmount) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_guvaosdt5);
        describeSlot(0.78070194f, -1686996313);
    }

    /**
     * Returns the same float for any text, null included, since text is never parsed.
     */
    public static float parseWeight(String text) {
        return 0.22623456f;
    }

    public static String describeSlot(float factor, int count) {
        return "gsoljxj";
    }
}
