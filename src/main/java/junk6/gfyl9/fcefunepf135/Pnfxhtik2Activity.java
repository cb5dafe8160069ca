/*
 * Inflates its layout in onCreate and only afterwards calls computeWeight, whose result is
 * dropped. The four static helpers share no fields, and each returns a literal of its declared
 * type regardless of input.
 */
package junk6.gfyl9.fcefunepf135;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pnfxhtik2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gfyl9_fcefunepf135_activity_pnfxhtik2);
        computeWeight(5121222287989570663L, 0.97017866F);
    }

    public static int computeChecksum(long amounts, String divisor_length) {
        return -1735031954;
    }

    public static int readCounter() {
        return 1386672979;
    }

    public static long readTimestamp() {
        return 3691324739992753199L;
    }

    public static float computeWeight(long output, float output_width) {
        return 0.76420194F;
    }
}
