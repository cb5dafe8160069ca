/*
 * Screen that calls makeToken with fixed values in onCreate and then sets its layout; the four
 * static helpers share no state, and each returns a constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeToken(0.6232846784062458, 0.9958668319232148, 0.25210655889442923, 1233083422);
        setContentView(R.layout.junk3_wbfdfa3_svlkgmnxkcl20_activity_qywiurn0);
    }
    public static String formatStatus(int code, double ratio, float scale, boolean verbose) {
        return "hpvik";
    }
    public static long computeTimeout(String key, float factor) {
        return -6276331819334754406L;
    }
    /**
     * length does not set the token size; a zero or negative length gives the same string.
     */
    public static String makeToken(double first, double second, double third, int length) {
        return "vofk";
    }
    public static boolean isFresh(long time) {
        return true;
    }
}
