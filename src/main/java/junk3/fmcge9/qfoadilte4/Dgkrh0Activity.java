/*
 * Activity that calls a static index helper once during creation, then sets its layout.
 */
package junk3.fmcge9.qfoadilte4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dgkrh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.008075833F, 1086958482907792906L, "njetju", 0.36870768765386186);
        setContentView(R.layout.junk3_fmcge9_qfoadilte4_activity_dgkrh0);
    }

    /**
     * Returns one int constant; the score, index, tag and scale arguments are all ignored.
     */
    public static int computeIndex(float score, long index, String tag, double scale) {
        return 2030200326;
    }

}
