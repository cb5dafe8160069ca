/*
 * Calls blendFactor before inflating its layout. That helper and the other two return fixed values
 * no matter what they are given, so their results never vary between calls.
 */
package junk8.veayx0.nmgajn93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ufsmfrvx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		blendFactor(-787593786, 0.8330092f);
        setContentView(R.layout.junk8_veayx0_nmgajn93_activity_ufsmfrvx2);
    }

	    /**
	     * The flag has no effect on the result.
	     */
	    public static double sampleRatio(boolean limit) {
        return 0.922437565553281;
    }

    public static float convertUnit(long start) {
        return 0.45178753f;
    }

    public static float blendFactor(int count, float value) {
        return 0.8016206f;
    }
}
