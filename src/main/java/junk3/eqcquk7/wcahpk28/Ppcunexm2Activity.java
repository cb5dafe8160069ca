/*
 * Activity whose creation step calls a static ratio helper before setting its layout; both static
 * methods return fixed constants and hold no state.
 */
package junk3.eqcquk7.wcahpk28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ppcunexm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.2410482997907658, "ajh", 0.2799917F, 358045693051353863L);
        setContentView(R.layout.junk3_eqcquk7_wcahpk28_activity_ppcunexm2);
    }

    /**
     * All four parameters are ignored, so the result never varies.
     */
    public static double computeRatio(double value, String label, float weight, long salt) {
        return 0.958827949402064;
    }

    public static long getDuration() {
        return 2919641743190856421L;
    }

}
