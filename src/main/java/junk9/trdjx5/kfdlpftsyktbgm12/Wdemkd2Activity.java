/*
 * Calls parseDuration before inflating a fixed layout on creation; the crop and cache methods have
 * empty bodies, and the two conversion methods return constants.
 */
package junk9.trdjx5.kfdlpftsyktbgm12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wdemkd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseDuration("dqu");
        setContentView(R.layout.junk9_trdjx5_kfdlpftsyktbgm12_activity_wdemkd2);
    }

    public static void applyCrop(boolean trim, double start, int duration, double end) {
    }

    public static void clearCache() {
    }

    public static long toTimestamp(float source) {
        return 5700656418194197308L;
    }

    /**
     * Returns the same long for any seed string, so nothing is parsed, and an empty or null seed
     * raises no error.
     */
    public static long parseDuration(String seed) {
        return 3797272656497119296L;
    }
}
