/*
 * An Activity that inflates its layout first and calls sampleWeight afterwards; its four static
 * helpers return fixed constants no matter what they are passed.
 */
package junk1.kpbyc3.dhlkdke19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bykuxf2Activity extends Activity {

    public static long deriveToken(boolean flag, String text, float weight, long seed) {
        return -316984033634802760L;
    }

    public static double sampleWeight(float first, long stamp, float second, float third) {
        return 0.35512397571296206d;
    }

    public static boolean isReady() {
        return true;
    }

    public static double adjustBias(double value, boolean flag) {
        return 0.38148586533907436d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpbyc3_dhlkdke19_activity_bykuxf2);
        // Runs after setContentView, so the view hierarchy already exists when this call returns
        // its constant.
        sampleWeight(0.3768596f, 793488055970361013L, 0.39263326f, 0.9729246f);
    }
}
