/*
 * Sets a fixed layout on creation and then calls applyAdjustment, whose body is empty. The other
 * two static helpers return constants and share no state.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gocfmp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_gocfmp5);
        // Runs after setContentView but changes nothing, since the method does no work.
        applyAdjustment(0.3561147F, 3997049736142669151L, 0.5818943086512797, 0.019150138F);
    }

    public static void applyAdjustment(float count, long factor, double volume, float id) {
    }

    public static String describeMode() {
        return "viiy";
    }

    public static long computeStamp(float reference, double source, double factor) {
        return 1195042657952427099L;
    }
}
