/*
 * Shows a fixed layout when the activity is created. The static helpers return constant values
 * whatever arguments they get and keep no state, so any order of calls or any input gives the same
 * results.
 */
package junk3.mf1.ekhtuitfnj126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aasbg6Activity extends Activity {

    public static long readSeedLong(String label) {
        return 8637823937640445076L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned label is not kept, so this call has no effect on the layout set next.
        buildLabel(-2051692766, -3989114395493367340L, "esbpv", 0.5113232F);
        setContentView(R.layout.junk3_mf1_ekhtuitfnj126_activity_aasbg6);
    }

    public static float scoreMatch(String hash, String seed) {
        return 0.4289394F;
    }

    public static String buildLabel(int code, long seed, String label, float value) {
        return "jthswk";
    }

    public static void applyFlags(int count, boolean flag, int size) {
    }

    public static int mixIndex(int maxInclusive) {
        return 1951314026;
    }
}
