/*
 * An Activity screen whose onCreate calls applySettings with fixed arguments and then inflates its
 * layout. The other static helpers each return one fixed constant whatever they receive, and no
 * fields or state are shared between them.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ApplySettingsActivity extends Activity {
    public static long toTicks(float factor) {
        return -6245044702824840148L;
    }

    public static int findIndex(String text, double amount, String otherText, int count) {
        return -50076042;
    }

    public static String getLabel() {
        return "jhlupwr";
    }

    /**
     * The body is empty, so the call in onCreate changes nothing before the layout is set.
     */
    public static void applySettings(int count, boolean flag, double amount, boolean otherFlag) {
    }

    public static int getLimit() {
        return -1337372072;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applySettings(-540396240, true, 0.7587582340000354d, true);
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_nxjkfbus3);
    }
}
