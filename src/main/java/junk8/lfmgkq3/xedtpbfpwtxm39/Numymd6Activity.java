/*
 * Sets a fixed layout on creation after calling measureDistance. The five static helpers keep no
 * state and return constants regardless of their arguments.
 */
package junk8.lfmgkq3.xedtpbfpwtxm39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Numymd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("jlwkkqkiux", 0.07268351F);
        setContentView(R.layout.junk8_lfmgkq3_xedtpbfpwtxm39_activity_numymd6);

    }

    public static String makeName(int label, boolean mode, float factor) {
        return "qxdnldt";
    }

    public static long initialSeed() {
        return -593764922358898297L;
    }

    /**
     * Returns true for any filter, including null, and for any timestamp.
     */
    public static boolean isMatch(String filter, long timestamp) {
        return true;
    }

    /**
     * Returns false whatever check is.
     */
    public static boolean isActive(boolean check) {
        return false;
    }

    public static double measureDistance(String result, float choice) {
        return 0.3664212656818121;
    }
}
