/*
 * An Android activity that calls getRate, drops the double it returns, and then sets its layout;
 * the other helpers return constants, except logEvent, which does nothing.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gopjtslkh1Activity extends Activity {

    public static String getMessage(boolean b1, long n1) {
        return "dsiypw";
    }

    public static double getRate() {
        return 0.8240963353289454;
    }

    /**
     * Returns the same negative int for any text or flag.
     */
    public static int findIndex(String text, boolean b1) {
        return -1037483594;
    }

    public static void logEvent(long seed, int posV, int xV) {
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRate();
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_gopjtslkh1);
}

}
