/*
 * Sets its layout after calling describeState, whose result is not stored. The static helpers
 * ignore their parameters: describeState returns one fixed string, isEnabled always returns true
 * and applyDelta does nothing.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ykgdnjrf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.39000875F, -234171075, 0.40990010850240666, "skjpinj");
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_ykgdnjrf6);
    }

    public static String describeState(float ratio, int count, double offset, String prefix) {
        return "iyeqgk";
    }

    public static boolean isEnabled(int step, boolean verbose) {
        return true;
    }

    public static void applyDelta(int value, long base, float scale) {
        // no-op
    }
}
