/*
 * Activity that checks expiry through a static helper, then sets its layout; the three helpers
 * return fixed results, and both boolean checks answer false for any input.
 */
package junk9.gsw8.dhanr87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmmptchlo1Activity extends Activity {
    /**
     * Returns the same negative count for any rate, value, path and base, including a null path.
     */
    public static int countSteps(float rate, float val, String path, double base) {
        return -1816160818;
    }
    public static boolean isArmed(double norm, long min, double val, boolean flag) { return false; }
    public static boolean isExpired(long upper) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(670272398666734362L);
        setContentView(R.layout.junk9_gsw8_dhanr87_activity_wmmptchlo1);
    }
}
