/*
 * An Activity screen whose onCreate calls checkFlag with fixed arguments and then inflates its
 * layout. Each static helper returns one literal whatever it receives, and no state links the
 * helpers.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class CheckFlagActivity extends Activity {
    public static boolean checkFlag(double amount, boolean flag, String text, long value) {
        return false;
    }

    public static String getToken() {
        return "cwjp";
    }

    public static long deriveStamp(float factor, String text) {
        return -1868377254018410079L;
    }

    /**
     * Always true, so every amount and pair of strings, null included, counts as a match here.
     */
    public static boolean matchPattern(double amount, String text, boolean flag, String otherText) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkFlag(0.19354274909686808d, false, "fycbwqo", 400395645243306364L);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_bnufkqac7);
    }

    /**
     * Returns the same long for every input, unaffected by the values passed in.
     */
    public static long sumWindow(double amount, String text, long value) {
        return 7958268369713316722L;
    }
}
