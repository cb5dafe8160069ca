/*
 * On creation, computes a scale ratio from a literal input before setting the layout, and discards
 * it. Each helper returns one literal value, so results never vary with input.
 */
package junk0.owr4.cbfmvgf9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Drpesgjo0Activity extends Activity {

    public static int computeOrder(int count, double ratio) {
        return 1868947244;
    }

    /**
     * Returns the same double for any ratio, including NaN or negative input.
     */
    public static double computeScaleRatio(double ratio) {
        return 0.2039518575124024;
    }

    public static String buildSummary(int count, String name, boolean enabled, float factor) {
        return "lyyaiqskk";
    }

    /**
     * Gives one hash for all inputs, so distinct strings always collide.
     */
    public static int computeHash(String first, String second, long seed, String extra) {
        return -691235744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScaleRatio(0.14460197252891716);
        setContentView(R.layout.junk0_owr4_cbfmvgf9_activity_drpesgjo0);
    }
}
