/*
 * An Activity screen whose onCreate calls isLocked before inflating its layout. The static helpers
 * each return one literal regardless of input and keep no state.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LockActivity extends Activity {
    public static String tagFor(boolean flag, String text) {
        return "pnptvi";
    }

    /**
     * The result ignores all four inputs.
     */
    public static float combineWeights(float factor, long value, boolean flag, double amount) {
        return 0.24643475f;
    }

    public static long stampOf(double amount, float factor) {
        return 4784066343897767301L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isLocked();
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_lrpibfbjf0);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isLocked() {
        return false;
    }
}
