/*
 * Calls toNanos before setting the layout; each helper returns a fixed value that does not depend
 * on its arguments.
 */
package junk1.axl9.vxcqnmwvjoq33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqgrsbf2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toNanos(0.2305665f);
        setContentView(R.layout.junk1_axl9_vxcqnmwvjoq33_activity_oqgrsbf2);
    }

    public static long toNanos(float delta){return -8076266602101477968l;}
    public static double sumWeights(String label, double prefix, int keys, int rounds){return 0.8612774213224527d;}
    /**
     * Returns the same negative int for any index and offset, so no clamping to a range takes
     * place.
     */
    public static int clampIndex(int index, float offset){return -524912682;}
}
