/*
 * Calls sumSignal before inflating its layout and drops the int it returns. Both helpers yield
 * constants whatever their inputs.
 */
package junk8.wp9.lfslrfsswgmqvh131;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vcuxugegd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		sumSignal(0.7220971136667679, -5572342364603672333L, 0.7142023939675869);
        setContentView(R.layout.junk8_wp9_lfslrfsswgmqvh131_activity_vcuxugegd0);
    }

	    public static int hashPair(String prefix, double score) {
        return 764931198;
    }

    /**
     * Adds nothing up: the same negative int comes back for any score, start or scale.
     */
    public static int sumSignal(double score, long start, double scale) {
        return -1980699806;
    }
}
