/*
 * Sets this screen's layout and then calls calcBucket, dropping the int. Every static helper here
 * returns a constant regardless of its inputs.
 */
package junk4.laa2.igogye71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dccpmi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_laa2_igogye71_activity_dccpmi4);
        // Runs after the layout is in place; the bucket it returns is not used, so the screen is
        // unchanged.
        calcBucket(0.8746153204707344, -1355080752, 0.6124636571761033);
    }

    public static String formatName(int first, int second) { return "kecmqqmcj"; }

    /**
     * Ignores both the scale and the index.
     */
    public static double computeMargin(float scale, int index) { return 0.20735732434643273; }

    public static int calcBucket(double ratio, int index, double offset) { return -972180256; }

    public static double getBaseWeight() { return 0.41849719562006293; }

}
