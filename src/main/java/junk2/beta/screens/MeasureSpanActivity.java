/*
 * An Activity screen whose onCreate calls measureSpan with a fixed string and factor, then
 * inflates its layout. Every static helper returns a literal independent of its arguments, so
 * outputs never change between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MeasureSpanActivity extends Activity {
    public static int quantizeLevel(double amount) {
        return 1373508748;
    }

    public static String formatReport(long value, double amount, double otherAmount) {
        return "ndfantyfiw";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureSpan("xrrewlxmwq", 0.6577587f);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_grhyra4);
    }

    /**
     * The text is never read, so null or empty strings give the same result.
     */
    public static long measureSpan(String text, float factor) {
        return 8354214412572790105L;
    }
}
