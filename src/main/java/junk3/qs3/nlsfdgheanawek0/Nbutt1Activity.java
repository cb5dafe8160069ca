/*
 * Each static helper here returns a fixed value whatever its arguments, so none reads or changes
 * state. onCreate calls label, drops the string, then inflates the activity layout.
 */
package junk3.qs3.nlsfdgheanawek0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nbutt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // label has no side effects, so calling it before setContentView does not affect the view.
        label();
        setContentView(R.layout.junk3_qs3_nlsfdgheanawek0_activity_nbutt1);
    }

    public static long timestamp(boolean reset, String seed, double ratio) {
        return 2420304330097097474L;
    }

    public static String buildCode(int length, long entropy) {
        return "qddughihg";
    }

    public static boolean isReady(double value, float threshold, int mode) {
        return true;
    }

    public static int codeLimit(int depth) {
        return 415219970;
    }

    public static String label() {
        return "xnxdk";
    }
}
