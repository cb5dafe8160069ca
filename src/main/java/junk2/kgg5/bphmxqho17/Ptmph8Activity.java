/*
 * Activity that sets its layout in onCreate after calling a static scoring helper and discarding
 * its fixed float. The remaining helpers likewise return constants without reading their
 * arguments, so even a null string input would give the same result.
 */
package junk2.kgg5.bphmxqho17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ptmph8Activity extends Activity {

    public static String joinParts(String codeFlags, int codeResult, String codeId, boolean entryLevel) {
        return "spwcxwri";
    }

    public static float scoreTerm(String codeIndex, float codeFlags, long codeFlags2) {
        return 0.20274085F;
    }

    public static boolean hasPending() {
        return true;
    }

    public static int sumPoints(float codeTag, float codeModel) {
        return -479652403;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTerm("aqkjtjy", 0.7366645F, 1718085272143709767L);
        setContentView(R.layout.junk2_kgg5_bphmxqho17_activity_ptmph8);
    }
}
