/*
 * An Activity screen whose onCreate only calls super and sets its layout. Its static helpers are
 * not called from onCreate, and each returns a literal regardless of input.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OpenStateActivity extends Activity {
    public static double rateFor(boolean flag, long value) {
        return 0.6368180809336687d;
    }

    /**
     * True on every call.
     */
    public static boolean isOpen() {
        return true;
    }

    public static String buildKey(boolean flag, int count, String text) {
        return "wihvulpsu";
    }

    /**
     * False for any input, null text included.
     */
    public static boolean isQualified(long value, int count, String text, float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk2_pdrh3_tkmvhcfuaegf115_activity_pxdsyfk8);
    }
}
