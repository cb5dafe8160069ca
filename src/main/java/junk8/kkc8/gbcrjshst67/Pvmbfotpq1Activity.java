/*
 * Shows a fixed layout when created, after calling formatLevel and dropping its string. The
 * helpers share no state: setThreshold does nothing, and the others return constants.
 */
package junk8.kkc8.gbcrjshst67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pvmbfotpq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLevel(-1704130409);
        setContentView(R.layout.junk8_kkc8_gbcrjshst67_activity_pvmbfotpq1);

    }

    public static void setThreshold(double mode) {
    }

    /**
     * Returns one fixed negative long for any combination of arguments, including a null height,
     * since no parameter is read.
     */
    public static long computeBonus(boolean status, long token, String height, double limit) {
        return -2616756146440796372L;
    }

    public static float blendValues(float msg, float status, double reference) {
        return 0.9603507F;
    }

    public static float defaultVolume() {
        return 0.91127175F;
    }

    public static String formatLevel(int result) {
        return "ryyt";
    }
}
