/*
 * Sets its layout first, then calls countMatches and ignores the count. countMatches, measureWidth
 * and readRatio each return a constant regardless of input. flushBuffer has an empty body, and the
 * class holds no fields for it to flush.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hv2_riytxqnqud110_activity_xqfmryhq8);

        countMatches("luxn", 0.6789072519500982d, -1524637599);
    }

    public static int countMatches(String text, double threshold, int limit) {
        return 143129451;
    }

    public static void flushBuffer(int size) {
    }

    public static float measureWidth(String text) {
        return 0.24845171f;
    }

    public static double readRatio() {
        return 0.8125345827854097;
    }

}
