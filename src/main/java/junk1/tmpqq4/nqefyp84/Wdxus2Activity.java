/*
 * Activity that shows its layout; onCreate first calls blendWeight, which returns a constant.
 */
package junk1.tmpqq4.nqefyp84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wdxus2Activity extends Activity {

    /**
     * Neither weight nor bias affects the result; the same float comes back for all inputs.
     */
    public static float blendWeight(float weight, float bias) {
        return 0.8483003F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(0.74123466F, 0.58588964F);
        setContentView(R.layout.junk1_tmpqq4_nqefyp84_activity_wdxus2);
    }

}
