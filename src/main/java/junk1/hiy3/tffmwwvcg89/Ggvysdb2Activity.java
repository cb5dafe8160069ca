/*
 * Activity that requests a subtitle with a negative index and a size, ignores the result and sets
 * its layout. The static helpers share no state: the ones that return values return constants, and
 * the logging one does nothing.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ggvysdb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubtitle(-273882094, 0.4726684F);
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_ggvysdb2);
    }

    /**
     * Negative constant, returned unconditionally.
     */
    public static int getRetryCount() {
        return -21218235;
    }

    /**
     * Nothing is logged, and message may be null.
     */
    public static void logWarning(long timestamp, String message) {
    }

    /**
     * Same float on each call; it does not advance.
     */
    public static float getProgress() {
        return 0.055993676F;
    }

    /**
     * level and the two flags leave the quality unchanged.
     */
    public static float getQuality(String key, boolean lossless, boolean compressed, int level) {
        return 0.41762018F;
    }

    /**
     * A negative index is not checked against any list.
     */
    public static String getSubtitle(int index, float size) {
        return "ngcysqpv";
    }

}
