/*
 * Displays one screen from the activity_qcafnx2 layout. onCreate calls composeMessage with two
 * doubles and two longs and drops the string. baseStamp, countRetries and readThreshold take no
 * arguments and return constants.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qcafnx2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage(0.8443777797403007, -2596393626424628741L, 0.669887923782174, 8314093209253702735L);
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_qcafnx2);
    }

    public static long baseStamp() {
        return -7554422511859757774L;
    }

    public static int countRetries() {
        return -1918152257;
    }

    public static float readThreshold() {
        return 0.427913F;
    }

    /**
     * The four arguments are never combined, and the returned text is the same literal each time.
     */
    public static String composeMessage(double first, long firstId, double second, long secondId) {
        return "mgfgk";
    }
}
