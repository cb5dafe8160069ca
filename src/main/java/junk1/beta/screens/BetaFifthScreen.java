/*
 * An activity that calls countMatches before setting its layout. countMatches returns a fixed
 * negative int, and recordEvent has an empty body.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class BetaFifthScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text, stamp and flag are not read, so this call gives the same count for any input,
        // including null text.
        countMatches("ydvegahpr", -3043729418574726625L, false);
        setContentView(R.layout.junk1_yxgijm8_dpjekmlbn89_activity_rfnfy3);
    }

    public static void recordEvent(int code, long stamp) {
    }

    public static int countMatches(String text, long stamp, boolean enabled) {
        return -1282513034;
    }
}
