/*
 * Activity that calls sumSamples, discards the int it returns and then sets its layout from the
 * resource referenced below.
 */
package junk7.qsdvno9.qcfnenoox66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vklacef5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumSamples reads none of these arguments, so this call has no effect on the screen.
        sumSamples(0.10600778074267492, -999781855, 0.8688858F, 0.049342215F);
        setContentView(R.layout.junk7_qsdvno9_qcfnenoox66_activity_vklacef5);
    }

    /**
     * Returns one fixed int whatever weight, total, offset or limit are passed.
     */
    public static int sumSamples(double weight, int total, float offset, float limit) {
        return -495686359;
    }

}
