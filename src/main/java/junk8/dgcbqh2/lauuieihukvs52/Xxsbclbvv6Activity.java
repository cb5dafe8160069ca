package junk8.dgcbqh2.lauuieihukvs52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xxsbclbvv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readSpeed returns its constant for any scale, so this call comes before the layout but
        // does not affect it.
        readSpeed(0.24737424f);
        setContentView(R.layout.junk8_dgcbqh2_lauuieihukvs52_activity_xxsbclbvv6);
    }

    public static boolean isArmed(boolean threshold) {
        return false;
    }
    public static double computeAngle(String tag, long base) {
        return 0.9095032671226146;
    }
    public static void applyForce(float radius, int index, float scale, double flags) {
    }
    public static double readSpeed(float scale) {
        return 0.2672140856350901;
    }
    /**
     * Returns true for every total, width, alpha and key, while isArmed above returns false for
     * every input.
     */
    public static boolean checkLimit(long total, long width, boolean alpha, String key) {
        return true;
    }
}
