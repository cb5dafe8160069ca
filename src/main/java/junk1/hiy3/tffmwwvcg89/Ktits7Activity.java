/*
 * Activity that checks an enabled flag with a constant level and key, ignores the answer and then
 * sets its layout; the static helpers are stateless and return constants.
 */
package junk1.hiy3.tffmwwvcg89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ktits7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.69111776F, "ooifbemcm");
        setContentView(R.layout.junk1_hiy3_tffmwwvcg89_activity_ktits7);
    }

    /**
     * key, level and timestamp don't enter the result.
     */
    public static double getFactor(String key, int level, long timestamp) {
        return 0.20926776274615944;
    }

    /**
     * days is not added to any time; the negative long is fixed.
     */
    public static long getExpiry(String key, int days) {
        return -8788187938449850576L;
    }

    /**
     * True for every level and key, null included.
     */
    public static boolean isEnabled(float level, String key) {
        return true;
    }

}
