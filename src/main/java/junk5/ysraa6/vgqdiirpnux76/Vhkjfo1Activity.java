package junk5.ysraa6.vgqdiirpnux76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vhkjfo1Activity extends Activity {

    /**
     * A constant, not read from any setting; every call returns the same value.
     */
    public static long defaultTimeout() {
        return 8626217232505415L;
    }

    /**
     * A zero second value causes no division; the result is fixed.
     */
    public static float computePairRatio(float first, float second) {
        return 0.041259527f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		defaultTimeout();


        setContentView(R.layout.junk5_ysraa6_vgqdiirpnux76_activity_vhkjfo1);
    }
}
