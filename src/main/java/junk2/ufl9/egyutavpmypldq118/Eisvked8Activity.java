/*
 * Calls buildSummary with a fixed offset and ratio, discarding the string, then inflates the
 * layout; parseRatio and pickSlot also return constants.
 */
package junk2.ufl9.egyutavpmypldq118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eisvked8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(-4993408797066960636L, 0.56299144F);
        setContentView(R.layout.junk2_ufl9_egyutavpmypldq118_activity_eisvked8);
    }

    /**
     * Returns the same double for any text without parsing it, so a null or empty string raises no
     * exception.
     */
    public static double parseRatio(String text) {
        return 0.9661623287632995;
    }

    public static int pickSlot(boolean flag, int seed) {
        return 1532202568;
    }

    public static String buildSummary(long offset, float ratio) {
        return "wycactayw";
    }
}
