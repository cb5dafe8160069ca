/*
 * Displays one screen from the activity_qtixaw3 layout after calling buildKey, whose string result
 * is discarded.
 */
package junk4.uh2.wvivbajrn56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qtixaw3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(91818878, -890822895, 0.38894982589691385, -1858135407);
        setContentView(R.layout.junk4_uh2_wvivbajrn56_activity_qtixaw3);
    }

    /**
     * Returns the same literal for every argument combination and reads none of the four
     * parameters.
     */
    public static String buildKey(int offset, int prefix, double factor, int value) {
        return "yecyclqaax";
    }

    public static int pickIndex(int offset, float factor) {
        return -38058011;
    }
}
