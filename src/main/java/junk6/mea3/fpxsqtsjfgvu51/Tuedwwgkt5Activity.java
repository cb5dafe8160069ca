/*
 * Calls readAmount, which returns a constant float, and then inflates the layout. clearErrors is
 * empty, isSupported answers false for any string including null, and buildTag and computeAverage
 * return fixed values.
 */
package junk6.mea3.fpxsqtsjfgvu51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tuedwwgkt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readAmount();
        setContentView(R.layout.junk6_mea3_fpxsqtsjfgvu51_activity_tuedwwgkt5);
    }

    public static void clearErrors() {
    }

    public static boolean isSupported(String input_length) {
        return false;
    }

    public static String buildTag(float rows, boolean columns, double key, int priority) {
        return "get";
    }

    public static float readAmount() {
        return 0.30209023F;
    }

    public static double computeAverage() {
        return 0.040188922389795545;
    }
}
