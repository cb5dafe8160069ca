/*
 * An Activity screen whose onCreate calls buildTag with fixed arguments before inflating its
 * layout. Every static helper here ignores its parameters and returns a literal, and no state is
 * kept between calls.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BuildTagActivity extends Activity {
    /**
     * Returns the same string for any arguments; text is never dereferenced, so null is accepted.
     */
    public static String buildTag(int count, float factor, String text, boolean flag) {
        return "pan";
    }

    public static float mixLevel(boolean flag, double amount, double otherAmount, boolean otherFlag) {
        return 0.29674459f;
    }

    public static double scoreValue(int count, boolean flag, String text, double amount) {
        return 0.6948395156304716d;
    }

    public static double estimateRate(int count, int otherCount, float factor) {
        return 0.369557760990038d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag(-1453732475, 0.2581972f, "qsydq", false);
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_ycbof1);
    }
}
