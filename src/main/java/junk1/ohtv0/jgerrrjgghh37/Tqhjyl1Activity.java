/*
 * Displays one screen from its own layout, first calling an angle helper with no side effects;
 * each static helper returns a fixed literal.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tqhjyl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.7505097F, -5178579002176967513L, true);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_tqhjyl1);
    }
    /**
     * The radius does not depend on value, flag or i, so every call gives the same double.
     */
    public static double computeRadius(float value, boolean flag, int i) {
        return 0.6712817852450798;
    }
    public static double computeAngle(float value, long start, boolean flag) {
        return 0.4256493424996496;
    }
    public static String formatLabel(long start) {
        return "dslh";
    }
}
