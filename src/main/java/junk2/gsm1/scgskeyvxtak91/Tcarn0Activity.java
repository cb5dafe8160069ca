/*
 * Activity that inflates its layout in onCreate and then calls a static string helper, ignoring
 * what it returns. Every helper here returns a literal constant whatever it is passed, so results
 * never vary between calls.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tcarn0Activity extends Activity {

    public static String buildLabel(boolean entryBase, int codeIndex, boolean entryCount, long codeIndex2) {
        return "wntagd";
    }

    public static int pickIndex(float codeScore) {
        return 1220602594;
    }

    public static String formatTitle(String codeFlags, double entryBase, float entryId) {
        return "wbmn";
    }

    public static boolean isEnabled(long codeBase) {
        return true;
    }

    public static float weightFactor(boolean entryWeight, double codeMode) {
        return 0.9356649F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_tcarn0);
        // This returns the same literal whatever the inputs are, and the value is neither stored
        // nor shown.
        formatTitle("qwvulp", 0.1356124579195066, 0.17852283F);
    }
}
