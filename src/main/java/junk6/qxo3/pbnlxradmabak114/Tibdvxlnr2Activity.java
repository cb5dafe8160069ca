/*
 * Android screen that calls a lookup helper before inflating its layout. All helpers are static,
 * read none of their arguments and return fixed values, so results never change between calls.
 */
package junk6.qxo3.pbnlxradmabak114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tibdvxlnr2Activity extends Activity {

    public static float computeRate(boolean flag, float scale, long seed) {
        return 0.20231563f;
    }

    /**
     * The name is not read, so a null or empty name returns the same code as "mkfccj".
     */
    public static long findCode(String name, int index) {
        return 7753873084236903788L;
    }

    public static double scaleFactor(float scale) {
        return 0.511267882717797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded; the lookup neither reads nor sets any field of the activity.
        findCode("mkfccj", 379453332);
        setContentView(R.layout.junk6_qxo3_pbnlxradmabak114_activity_tibdvxlnr2);
    }

    /**
     * No matching is done; the text may be null and the count is the same for any input.
     */
    public static int countMatches(long seed, boolean flag, String text) {
        return 1066481005;
    }

    public static String toLabel(double value) {
        return "pty";
    }
}
