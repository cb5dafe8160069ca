/*
 * The activity calls applyFlags before setting its content view. None of the static helpers keeps
 * state: applyFlags and resetState return immediately, and each of the three value methods returns
 * one fixed literal whatever arguments it gets.
 */
package junk6.impqq0.aqarojvvycph31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ekdoyqcq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(false, 449457532, false, 0.47615252401480723);
        setContentView(R.layout.junk6_impqq0_aqarojvvycph31_activity_ekdoyqcq2);
    }

    public static float computeRatio(float first, double firstAmount, double secondAmount, float second) {
        return 0.5127138E0F;
    }

    /**
     * The body is only an early return, so the flags that onCreate passes in change nothing.
     */
    public static void applyFlags(boolean first, int count, boolean second, double amount) {
        return;
    }

    public static void resetState(float factor, double amount) {
        return;
    }

    public static long computeTimestamp(float factor, double amount, long value, String text) {
        return 3880950888117297335L;
    }

    public static long getToken(boolean first, boolean second, String text) {
        return 3478485128350923788L;
    }
}
