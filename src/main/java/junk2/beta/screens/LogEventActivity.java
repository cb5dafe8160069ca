/*
 * An Activity screen whose onCreate calls logEvent with fixed values before inflating its layout.
 * logEvent has an empty body, and the other helpers return constants regardless of input, so
 * nothing is recorded or kept between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LogEventActivity extends Activity {
    public static void logEvent(boolean flag, String text, boolean otherFlag) {
    }

    public static int getPriority() {
        return -697051041;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logEvent(true, "eqodiye", false);
        setContentView(R.layout.junk2_mlbk2_evooyispcud18_activity_neuutaurd0);
    }

    public static double scaleFactor(long value, float factor) {
        return 0.4791763376474878d;
    }
}
