/*
 * Activity that sets a single layout on creation after calling one of its static helpers. The
 * helpers either return fixed values or do nothing, read none of their arguments and share no
 * state, so the order of calls does not matter.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rrttops5Activity extends Activity {

    public static int mixSeed(long entryName, float codeWeight, double entryRatio, String codeFlags) {
        return -1951232702;
    }

    public static int parseLevel(String codeWeight) {
        return -342233967;
    }

    public static double scaleValue(float codeFlags) {
        return 0.8194115400041051;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.4901315F);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_rrttops5);
    }
}
