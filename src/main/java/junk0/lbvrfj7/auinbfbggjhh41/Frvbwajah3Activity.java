/*
 * On creation, shows its layout and then calls a static helper that returns a fixed float,
 * discarding that result.
 */
package junk0.lbvrfj7.auinbfbggjhh41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Frvbwajah3Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same constant on every call.
     */
    public static float computeScaleFactor(int count, long seed, boolean enabled) {
        return 0.3207528f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbvrfj7_auinbfbggjhh41_activity_frvbwajah3);

        computeScaleFactor(972800684, -113158510607436160L, true);
    }
}
