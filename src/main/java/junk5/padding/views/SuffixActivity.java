/*
 * Calls buildSuffix before inflating the layout and discards the string. buildPrefix and
 * buildSuffix return fixed strings whatever the flag, readFraction returns a constant float for
 * any long, and logMessage ignores its message.
 */
package junk5.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SuffixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix(true);
        setContentView(R.layout.junk5_pi4_sjgqqygk87_activity_hecpdu8);
    }

    public static float readFraction(long value) { return 0.61934876f; }

    public static void logMessage(String message) { }

    public static String buildPrefix(boolean flag) { return "ygrkbdibq"; }

    public static String buildSuffix(boolean flag) { return "mumfybslb"; }
}
