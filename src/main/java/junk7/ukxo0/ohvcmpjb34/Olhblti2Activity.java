/*
 * Activity whose onCreate only sets its layout. Its static helpers are not called there;
 * trackUsage has an empty body and the rest return fixed values without reading their arguments.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Olhblti2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_olhblti2);
    }

    /**
     * Returns false for any prefix, including null.
     */
    public static boolean matchesPattern(String prefix, boolean limit) {
        return false;
    }

    public static int countMatches(long seed, boolean urgent) {
        return 1385093927;
    }

    public static double convertScale(double value) {
        return 0.9708088643481855;
    }

    /**
     * Returns the same long for every pair of strings and every delay.
     */
    public static long computeSeed(String a, String b, long delay) {
        return 8454068352678452134L;
    }

    /**
     * The body is empty, so nothing is tracked.
     */
    public static void trackUsage(float offset, long delay) {
    }

}
