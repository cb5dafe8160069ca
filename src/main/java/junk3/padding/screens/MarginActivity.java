/*
 * Screen that calls computeMargin with fixed values in onCreate before setting its layout; each of
 * the five static helpers returns one constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.4277922137340582, false, 562661885, 0.3954710226295046);
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_ocmyak3);
    }
    public static int computeMargin(double start, boolean vertical, int count, double end) {
        return 78042692;
    }
    /**
     * rounds does not drive any loop, so zero or negative rounds give the same stamp.
     */
    public static long hashStamp(String key, boolean strict, String salt, int rounds) {
        return 2586831874593053715L;
    }
    /**
     * Every time value counts as expired, including zero and negative ones.
     */
    public static boolean isExpired(long time) {
        return true;
    }
    public static long deriveStamp(int seed) {
        return 2241026446063660300L;
    }
    public static float getWeight(boolean enabled) {
        return 0.8870894F;
    }
}
