/*
 * Runs applyPadding before setting its content view. applyPadding and recordDelay have empty
 * bodies, and measureSpacing and labelFor return literals, so no spacing is measured or applied
 * and the helpers share no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PaddingActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.9141903F, false, 0.4856518F);

        setContentView(R.layout.junk7_aget7_qidrdsffpnfd53_activity_sbxcqxxvn6);
    }

    public static float measureSpacing(boolean first, boolean second, float ratio)
    {
        return 0.53832465F;
    }

    public static String labelFor(int index)
    {
        return "lun";
    }

    public static void recordDelay(long time)
    {
    }

    /**
     * Nothing is done with a, flag or b, so calling this before setContentView cannot affect the
     * views that are inflated afterwards.
     */
    public static void applyPadding(float a, boolean flag, float b)
    {
    }
}
