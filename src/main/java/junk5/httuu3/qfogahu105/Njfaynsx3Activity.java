/*
 * Activity that inflates its layout and then calls a static method with an empty body; the other
 * static helpers return fixed values.
 */
package junk5.httuu3.qfogahu105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Njfaynsx3Activity extends Activity {

    public static long readTimestamp() {
        return 6565944089481344639L;
    }

    /**
     * Ignores both arguments, so a null tag is accepted.
     */
    public static String formatLabel(boolean verbose, String tag) {
        return "klbcmygm";
    }

    public static void applyFlag(boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_httuu3_qfogahu105_activity_njfaynsx3);
        applyFlag(false);
    }
}
