/*
 * Shows one layout screen after calling adjustGain, whose returned float is discarded and is the
 * same constant for any token. buildKey and computeExpiry are not called here and likewise return
 * fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AdjustGainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.9708743F);
        setContentView(R.layout.junk7_xtclw5_mqvspf54_activity_foyqfkuka3);
    }

    public static float adjustGain(float token) {
        return 0.286578F;
    }

    public static String buildKey(long content) {
        return "ksdsajttx";
    }

    public static long computeExpiry(float period,boolean maskBit,double locale) {
        return 8712946930219664065L;
    }
}
