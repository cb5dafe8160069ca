/*
 * Calls computeFloat during onCreate, ignores what it returns, then inflates the layout. Each
 * static helper returns a fixed value whatever it receives, so a null name or any flag value gives
 * the same result.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class SixthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFloat returns 0.045320988F for any factor, flag and name, and the returned value
        // is not stored.
        computeFloat(0.8532023F, true, "dtypen");
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_kkxnmvwhp5);
    }

    public static double computeDouble(double ratio, long id) {
        return 0.0889886208233347;
    }

    public static long computeLong(float factor) {
        return -6109020635302711164L;
    }

    public static String buildText(boolean enabled, double ratio, int count) {
        return "qeuotxtbe";
    }

    public static float computeFloat(float factor, boolean enabled, String name) {
        return 0.045320988F;
    }

}
