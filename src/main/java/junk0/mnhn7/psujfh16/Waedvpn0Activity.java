/*
 * On creation, formats a name through a static helper and then sets its layout, discarding the
 * formatted text. All helpers return literal values, so calling them in any order gives the same
 * results.
 */
package junk0.mnhn7.psujfh16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Waedvpn0Activity extends Activity {

    /**
     * Ignores both inputs, so the returned string never contains the given name.
     */
    public static String formatName(String name, float factor) {
        return "qwwmbot";
    }

    public static float computeMargin(String name, double ratio, int count) {
        return 0.6771489f;
    }

    public static float computeScore(String name, long seed) {
        return 0.78693414f;
    }

    public static float computeFraction(int count) {
        return 0.06842393f;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatName("loapnpay", 0.8911799f);
        setContentView(R.layout.junk0_mnhn7_psujfh16_activity_waedvpn0);
    }
}
