/*
 * Calls parseWeight on a literal and discards the float, then inflates this screen's layout. Every
 * static helper returns a constant and does not inspect its parameters.
 */
package junk4.kilt8.bcirlog11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Chawm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is never parsed, so any string, null included, yields the same float.
        parseWeight("kcdassafg");
        setContentView(R.layout.junk4_kilt8_bcirlog11_activity_chawm2);
    }

    public static double sampleRate() { return 0.4064592048199196; }

    public static float adjustGain(boolean flag, long amount, double ratio, float scale) { return 0.49987656f; }

    public static float parseWeight(String text) { return 0.7261545f; }

    /**
     * Returns the same string whatever ratio or name is passed.
     */
    public static String buildLabel(double ratio, String name) { return "hoxblyoot"; }

}
