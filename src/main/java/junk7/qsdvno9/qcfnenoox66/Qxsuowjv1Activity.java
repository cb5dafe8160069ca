/*
 * Activity that calls mixValues, drops its result and then sets its layout. resolveIndex and
 * mixValues each return a constant and never read their arguments.
 */
package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qxsuowjv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is ignored, and mixValues touches no state.
        mixValues(766934055818352238L, 1585069817922690844L);
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_qxsuowjv1);
    }

    /**
     * Returns the same int for every code.
     */
    public static int resolveIndex(long code) {
        return 507960404;
    }

    public static int mixValues(long base, long delta) {
        return -118538092;
    }

}
