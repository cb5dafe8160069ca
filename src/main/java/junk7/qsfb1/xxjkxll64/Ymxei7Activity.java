/*
 * Activity that calls computeExpiry, drops its result and then sets its layout. Every helper
 * ignores its parameters: notifyUser has an empty body and the other two return constants.
 */
package junk7.qsfb1.xxjkxll64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ymxei7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeExpiry ignores the score and has no side effects.
        computeExpiry(0.8900298F);
        setContentView(R.layout.junk7_qsfb1_xxjkxll64_activity_ymxei7);
    }

    /**
     * The body is empty, so this method does nothing whatever the inputs.
     */
    public static void notifyUser(boolean urgent, float score, String label, int hint) {
    }

    public static long computeExpiry(float score) {
        return 8096721553786650162L;
    }

    public static float readThreshold() {
        return 0.27227265F;
    }

}
