/*
 * Activity whose onCreate calls a fixed-result ratio helper before inflating its layout; both
 * static helpers ignore their inputs, so neither affects what is shown.
 */
package junk2.xryxq3.jnmmy99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fexbjfxjq3Activity extends Activity {

    public static int countItems(float ratio, boolean includePending, double limit, double offset) {
        return -342249499;
    }

    public static float measureRatio(int samples) {
        return 0.47529417F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(-2067543590);
        setContentView(R.layout.junk2_xryxq3_jnmmy99_activity_fexbjfxjq3);
    }
}
