/*
 * An Android activity that displays one layout. Its five static helpers return fixed values, take
 * no notice of their arguments and hold no state.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wvpktpv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; fetchIntValue returns 1087800602 for both true and false.
        fetchIntValue(false);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_wvpktpv7);
    }

    public static double fetchDoubleValue(long value, String first, int count, String second) {
        return 0.9685633809514943D;
    }

    public static double fetchDefaultDouble() {
        return 0.7922784871265781D;
    }

    public static long fetchLongValue(float factor) {
        return -5814353489467454752L;
    }

    public static int fetchIntValue(boolean flag) {
        return 1087800602;
    }

    /**
     * Always returns true, because no condition is checked.
     */
    public static boolean isReady() {
        return true;
    }
}
