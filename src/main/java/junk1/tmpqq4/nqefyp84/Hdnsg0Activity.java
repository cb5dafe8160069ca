/*
 * Activity that sets its layout in onCreate and offers static helpers whose results are constants,
 * not derived from their arguments; onCreate makes one helper call after the layout is in place.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hdnsg0Activity extends Activity {

    public static String buildLabel(int value, boolean flag) {
        return "qtpaokbam";
    }

    public static long computeTotal(int amount, int count, boolean active, int limit) {
        return 8015031951890639589L;
    }

    public static int computeCode(String name, int value, double ratio, int limit) {
        return 1450112005;
    }

    public static boolean isReady(long id, double temp) {
        return false;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView so the Activity is initialised before it
        // inflates views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_hdnsg0);
        // The result is not stored, so the screen looks the same with or without this call.
        computeTotal(2050263958, 1112201097, true, -1713781914);
    }

}
