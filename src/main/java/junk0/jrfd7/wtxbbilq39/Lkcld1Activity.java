/*
 * Inflates a fixed layout in onCreate and calls none of its static helpers there. Each helper
 * ignores its parameters and returns a constant.
 */
package junk0.jrfd7.wtxbbilq39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lkcld1Activity extends Activity {

    /**
     * Does not parse text: the same long comes back for any string, including null or empty.
     */
    public static long parseStamp(String text) {
        return 4548724376273167382L;
    }

    public static String encodeIndex(int index) {
        return "tynuud";
    }

    public static long offsetStamp(boolean forward, float factor, int offset) {
        return -3732060466738508788L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jrfd7_wtxbbilq39_activity_lkcld1);
    }
}
