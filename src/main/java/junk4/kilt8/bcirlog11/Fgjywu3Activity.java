/*
 * Calls computeRatio with fixed arguments and ignores its constant double, then shows one screen
 * from its layout resource.
 */
package junk4.kilt8.bcirlog11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fgjywu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.5765965f, true);
        setContentView(R.layout.junk4_kilt8_bcirlog11_activity_fgjywu3);
    }

    public static double computeRatio(float scale, boolean flag) { return 0.31010108654100665; }

}
