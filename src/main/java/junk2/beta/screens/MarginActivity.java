/*
 * An Activity screen whose onCreate only calls super and sets its layout. The static helpers are
 * not called from onCreate, and each returns a fixed value whatever its arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MarginActivity extends Activity {
    /**
     * Returns true for every input.
     */
    public static boolean shouldRetry(int count, float factor, double amount, boolean flag) {
        return true;
    }

    public static boolean isMatch(String text, String otherText, boolean flag, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_qhrypyfl6);
    }

    public static float getMargin() {
        return 0.6193617f;
    }
}
