/*
 * Displays a fixed layout in onCreate after first calling countItems. The other static helpers
 * either return fixed strings or do nothing, and they keep no shared state.
 */
package junk6.cash0.mniwcvoomq58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lhfatieh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("btlxkmjpxm", 0.38807732F);
        setContentView(R.layout.junk6_cash0_mniwcvoomq58_activity_lhfatieh3);
    }

    /**
     * Has an empty body, so calls have no effect.
     */
    public static void applyLimits(long first, long second, long last) {
    }

    public static java.lang.String formatLabel(double input) {
        java.lang.String formatLabel = "yfnxhqbpk";
        return formatLabel;
    }

    /**
     * Returns a fixed positive int, and a null flag or any size gives the same result.
     */
    public static int countItems(java.lang.String flag, float size) {
        int countItems = 262307594;
        return countItems;
    }

    /**
     * Same string for every enabled value.
     */
    public static java.lang.String buildTitle(float enabled) {
        java.lang.String buildTitle = "essrbp";
        return buildTitle;
    }

}
