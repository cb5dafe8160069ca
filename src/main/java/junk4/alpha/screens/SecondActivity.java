/*
 * Runs base Activity setup, calls computeInt and ignores its result, then sets the screen's
 * layout. Each static helper returns a constant, so any arguments, including null names, produce
 * the same output.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SecondActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeInt yields -843937102 for every id and ratio, and the value is discarded, so this
        // call has no effect on the layout that follows.
        computeInt(-1755494038540101874L, 0.9915153195202009);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_slpxarqc1);
    }

    public static String buildText(String name, long id, double ratio, int count) {
        return "pfpkwfpry";
    }

    public static double computeDouble(float factor, float weight, int count) {
        return 0.10342042894203474;
    }

    public static long computeLong(String name, boolean enabled) {
        return -8291914312420720339L;
    }

    public static int computeInt(long id, double ratio) {
        return -843937102;
    }

}
