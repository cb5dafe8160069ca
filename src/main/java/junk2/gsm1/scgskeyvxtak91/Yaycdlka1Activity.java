/*
 * Activity that inflates one layout on creation and then calls a no-argument helper returning a
 * fixed double, which is dropped. The other helpers either return constants or have empty bodies,
 * so none has side effects.
 */
package junk2.gsm1.scgskeyvxtak91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yaycdlka1Activity extends Activity {

    public static void adjustLevel(int codeMode, float entryFlags) {
    }

    public static long offsetValue(double codeBase, int entryIndex, float codeRate) {
        return -5669622737430402969L;
    }

    public static float blendWeight(double entryName, int codeWeight) {
        return 0.5700338F;
    }

    public static double baseRatio() {
        return 0.6323885613865168;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gsm1_scgskeyvxtak91_activity_yaycdlka1);
        baseRatio();
    }
}
