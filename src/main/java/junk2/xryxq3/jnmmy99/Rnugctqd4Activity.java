/*
 * Activity that calls a ratio helper, which returns one fixed float whatever base, weight or
 * string it receives, and then inflates its layout; the result is discarded.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rnugctqd4Activity extends Activity {

    public static float computeRatio(float base, double weight, String ignored) {
        return 0.68770045F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.7300529F, 0.3746062783271279, "mivwnrq");
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_rnugctqd4);
    }
}
