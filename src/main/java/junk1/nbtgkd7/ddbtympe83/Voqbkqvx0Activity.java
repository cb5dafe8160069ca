/*
 * An activity that calls a label helper, discards the string, and inflates its layout. The other
 * helpers return fixed strings or have empty bodies.
 */
package junk1.nbtgkd7.ddbtympe83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Voqbkqvx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
labelFromMix(0.826541208443075, true, -1824087377, 0.39099622f);
        setContentView(R.layout.junk1_nbtgkd7_ddbtympe83_activity_voqbkqvx0);

    }

    public static String labelFromMix(double value, boolean toggle, int count, float factor) {
        return "aowthq";
    }

    public static String labelFromTuple(double value, long count, String label, float offset) {
        return "wggy";
    }

    /**
     * Has an empty body, so calling it changes no state; applyPair below is the same.
     */
    public static void applyTriple(long count, float factor, String label) {

    }

    public static void applyPair(long base, long offset) {

    }
}
