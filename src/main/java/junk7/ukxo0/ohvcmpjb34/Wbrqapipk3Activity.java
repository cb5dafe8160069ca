/*
 * Activity whose onCreate only sets its layout. Its static helpers are not called there, and each
 * returns a fixed value without reading its parameters.
 */
package junk7.ukxo0.ohvcmpjb34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wbrqapipk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ukxo0_ohvcmpjb34_activity_wbrqapipk3);
    }

    /**
     * Returns true for every key, flag, delay and visibility value.
     */
    public static boolean hasPermission(String key, int flag, int delay, boolean hidden) {
        return true;
    }

    /**
     * Returns false whatever name, code or flag is given.
     */
    public static boolean isSupported(String name, String code, long flag) {
        return false;
    }

    public static long getTimeout() {
        return 8427546818535643379L;
    }

    public static String selectLabel(boolean enabled) {
        return "ofocg";
    }

    /**
     * Returns the same float for any text and ratio.
     */
    public static float scoreText(String value, float ratio) {
        return 0.14527065F;
    }

}
