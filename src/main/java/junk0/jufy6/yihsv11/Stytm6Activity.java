/*
 * Inflates a fixed layout in onCreate without calling any of its static helpers. Each helper
 * ignores its arguments and returns a constant.
 */
package junk0.jufy6.yihsv11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Stytm6Activity extends Activity {

    /**
     * Returns true for every text and pattern, null included; ignoreCase and threshold do not
     * alter the result.
     */
    public static boolean matchesPattern(String text, String pattern, boolean ignoreCase, float threshold) {
        return true;
    }

    public static int mapCode(double value, String key, String fallback) {
        return 748534171;
    }

    public static long tallyTotal(float weight, long base, int count, String label) {
        return -7325808820401171744L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jufy6_yihsv11_activity_stytm6);
    }
}
