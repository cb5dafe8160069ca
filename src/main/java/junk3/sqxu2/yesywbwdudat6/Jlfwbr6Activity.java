/*
 * onCreate passes a literal string to logEvent and then sets its layout. logEvent and recordEvent
 * have empty bodies, so nothing is written anywhere, and lastSeen returns a constant.
 */
package junk3.sqxu2.yesywbwdudat6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jlfwbr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("kcwpqc");
        setContentView(R.layout.junk3_sqxu2_yesywbwdudat6_activity_jlfwbr6);
    }

    public static long lastSeen() {
        return -8241571680292215081L;
    }

    public static void logEvent(String text) {
        // no-op
    }

    public static void recordEvent(double level, int index, String tag) {
        // no-op
    }
}
