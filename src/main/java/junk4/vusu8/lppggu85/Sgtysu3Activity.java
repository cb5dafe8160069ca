/*
 * Displays one screen from the activity_sgtysu3 layout after calling buildLabel and discarding its
 * string. All four static helpers return literals and read none of their parameters.
 */
package junk4.vusu8.lppggu85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sgtysu3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1180856756, 1893363323);
        setContentView(R.layout.junk4_vusu8_lppggu85_activity_sgtysu3);
    }

    public static String normalizeText(String label) {
        return "dqyk";
    }

    public static long measureWeight(double amount, String label) {
        return 4332714693869390271L;
    }

    public static String buildLabel(int prefix, int suffix) {
        return "vbndmrgok";
    }

    /**
     * Reports true for any offset, length, seed and label, null label included.
     */
    public static boolean matchesPattern(int offset, int length, long seed, String label) {
        return true;
    }
}
