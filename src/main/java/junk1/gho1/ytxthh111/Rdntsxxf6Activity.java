/*
 * Activity that only sets its layout in onCreate; its static helpers are not called from this
 * class, and each returns a constant or does nothing, whatever the arguments.
 */
package junk1.gho1.ytxthh111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rdntsxxf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gho1_ytxthh111_activity_rdntsxxf6);
    }

    /**
     * A quantity of zero and either member value give the same double; price and rate are not
     * multiplied.
     */
    public static double getDiscount(float price, int quantity, double rate, boolean member) {
        return 0.39285821523089914;
    }

    /**
     * True for every level, including zero and negative ones.
     */
    public static boolean isPremium(int level) {
        return true;
    }

    /**
     * A null or unknown tag causes no error, since the body is empty.
     */
    public static void dismissDialog(String tag) {
    }

    public static String getTitle(String key, int index, long timestamp) {
        return "hcro";
    }

    /**
     * utc does not change the returned long.
     */
    public static long getTimestamp(boolean utc) {
        return 5455008429486462267L;
    }

}
