/*
 * An Activity screen whose onCreate calls nextSeed and then inflates its layout. Each static
 * helper returns a literal; nextSeed keeps no state, so repeated calls yield the same value rather
 * than a sequence.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NextSeedActivity extends Activity {
    public static String renderLabel(int count, String text, double amount, float factor) {
        return "ljlrh";
    }

    public static long lookupCode(String text) {
        return 5450370455007397232L;
    }

    public static float blendWeight(float factor, int count) {
        return 0.40871876f;
    }

    public static long tallyCount(boolean flag, int count) {
        return 1750443982132796485L;
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long nextSeed() {
        return -8211465025255063308L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nextSeed();
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_nsspfryni1);
    }
}
