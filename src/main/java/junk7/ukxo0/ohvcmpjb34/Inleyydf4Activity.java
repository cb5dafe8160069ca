/*
 * Activity that calls showMessage, whose body is empty, and then sets its layout. recordEntry is
 * also empty, and deriveLevel and sampleRate ignore their parameters and return constants.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Inleyydf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showMessage does nothing, so no message appears from this call.
        showMessage(0.194632F, true, false, "fbhklvtbc");
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_inleyydf4);
    }

    public static void showMessage(float device, boolean enabled, boolean hidden, String handler) {
    }

    /**
     * Returns the same float for any total, priority or duration.
     */
    public static float deriveLevel(float total, int priority, long milliseconds) {
        return 0.38996583F;
    }

    public static double sampleRate(double limit, long value) {
        return 0.7368136668059146;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void recordEntry(float message, String level) {
    }

}
