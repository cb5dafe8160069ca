/*
 * Inflates a fixed layout in onCreate, then calls computeMultiplier, a static helper that returns
 * one constant float.
 */
package junk6.cssw3.tdrorfrncgxcc74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sxidugulx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cssw3_tdrorfrncgxcc74_activity_sxidugulx0);
        computeMultiplier(0.8756075F);
    }

    /**
     * The flag value has no effect on the result.
     */
    public static float computeMultiplier(float flag) {
        float computeMultiplier = 0.8096365F;
        return computeMultiplier;
    }

}
