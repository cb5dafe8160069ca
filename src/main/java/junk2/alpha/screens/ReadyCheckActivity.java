/*
 * An Activity screen that sets its layout first and only then calls isReady with fixed values.
 * Each static helper returns a literal independent of its arguments and keeps no state.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ReadyCheckActivity extends Activity {
    public static long readCounter() {
        return 8215425098096532277L;
    }

    /**
     * Returns false for every amount and factor, so no input makes it report ready.
     */
    public static boolean isReady(double amount, float factor) {
        return false;
    }

    public static long computeOffset(float factor, boolean flag, int count, long value) {
        return 2436929739636054723L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_hgalvsae4);
        isReady(0.8104143676306176d, 0.5261468f);
    }
}
