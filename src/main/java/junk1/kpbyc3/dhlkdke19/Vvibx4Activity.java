/*
 * An Activity that calls normalizeRatio on a literal before inflating its layout; its five static
 * helpers take no shared state and each returns a fixed value independent of its arguments.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vvibx4Activity extends Activity {

    public static long tallyScore(float alpha, float beta, boolean flag, float duration) {
        return -4618160429201199175L;
    }

    public static double normalizeRatio(double bonus) {
        return 0.6722766187374574d;
    }

    /**
     * Both flag values give the same deadline.
     */
    public static long deadlineOf(boolean flag) {
        return 502184099986662760L;
    }

    public static float baseGain() {
        return 0.88329077F;
    }

    public static boolean isSupported(float first, float second, String text) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRatio(0.9970801679750757d);
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_vvibx4);
    }
}
