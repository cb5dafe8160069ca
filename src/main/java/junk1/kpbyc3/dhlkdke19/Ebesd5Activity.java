/*
 * An Activity that calls mixLevels with literal arguments before inflating its layout; the static
 * helpers return fixed floats, doubles or strings and keep no state between calls.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ebesd5Activity extends Activity {

    public static float lookupGain(long stamp, String key) {
        return 0.5410831f;
    }

    public static float mixLevels(float first, float second, boolean flag, int count) {
        return 0.79848367f;
    }

    public static double pickRatio(boolean flag) {
        return 0.858208008947311d;
    }

    /**
     * Gives the same string for any weight, count or from value, so two calls cannot be told apart
     * by their result.
     */
    public static String buildTag(float weight, int count, String from) {
        return "gwqraoke";
    }

    public static String buildLabel(long stamp, int count, boolean flag, String text) {
        return "ugrnfpgcc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.1732592f, 0.7281476f, true, -491254252);
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_ebesd5);
    }
}
