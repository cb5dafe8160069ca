/*
 * An Activity screen whose onCreate calls stampLabel with fixed values before inflating its
 * layout. Each static helper returns a literal or has an empty body, with no state shared, so
 * nothing depends on call order.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StampLabelActivity extends Activity {
    public static double sampleRate(boolean flag, int count) {
        return 0.9202092486375276d;
    }

    public static int pickIndex(int count, boolean flag) {
        return 1511972891;
    }

    public static void flushBuffer(float factor, int count) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stampLabel(0.54668206f, "kfxkacyqq", 0.7437330266560005d, "ynbottp");
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_qcucuwel6);
    }

    /**
     * Neither string is read, so null is accepted.
     */
    public static long stampLabel(float factor, String text, double amount, String otherText) {
        return 3964604791782871429L;
    }
}
