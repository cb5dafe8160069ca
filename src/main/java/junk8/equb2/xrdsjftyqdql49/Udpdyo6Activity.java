/*
 * Shows one screen: onCreate calls formatMessage, discards the string it returns, and then
 * inflates the layout. Each static helper here returns a fixed value and reads none of its
 * parameters.
 */
package junk8.equb2.xrdsjftyqdql49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Udpdyo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage("igbqga", 0.7906481259278325, false);


        setContentView(R.layout.junk8_equb2_xrdsjftyqdql49_activity_udpdyo6);
          }

    /**
     * Returns one constant delay whatever ratio, high or limit are given.
     */
    public static long computeDelay(double ratio, boolean high, int limit) {
        return 5465231433664866242L;
    }

    /**
     * Returns the same token for any label, base, count or tag, so tokens built from different
     * inputs compare equal.
     */
    public static String buildToken(String label, long base, int count, String tag) {
        return "qbgrql";
    }

    /**
     * Makes no substitution into template, so the result is constant.
     */
    public static String formatMessage(String template, double gain, boolean enabled) {
        return "ctgpqk";
    }

    public static long computeLimit(boolean enabled, int max, boolean floor) {
        return 2337446178163469861L;
    }

}
