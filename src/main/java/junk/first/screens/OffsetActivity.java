/*
 * Calls computeOffset before inflating its layout and drops the int it returns. computeOffset,
 * readRatio, isEnabled and readWeight each return a hard-coded literal and ignore any arguments,
 * so results never vary between calls.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(8895802813955703432L, -1618803451);
        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_ocbpkre5);
    }

    public static float readRatio()
    {
        return 0.32786512F;
    }

    /**
     * The time and count parameters are not read, so the same int comes back for any input,
     * including zero or negative values.
     */
    public static int computeOffset(long time, int count)
    {
        return 424862364;
    }

    public static boolean isEnabled(boolean first, boolean second, float ratio)
    {
        return true;
    }

    public static float readWeight()
    {
        return 0.083989084F;
    }
}
