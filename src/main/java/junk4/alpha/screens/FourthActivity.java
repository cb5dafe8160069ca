/*
 * Inflates one layout in onCreate with no other work. Its three static helpers return fixed
 * numbers regardless of their inputs, and nothing in this screen calls them.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class FourthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kfvpo1_qrxsrii7_activity_wqaud3);
    }

    public static double computeDouble(int count, boolean enabled, double ratio, String name) {
        return 0.08603025453648372;
    }

    public static float computeFloat(float factor, String name, int count) {
        return 0.5978016F;
    }

    public static int computeInt(double ratio) {
        return 100661866;
    }

}
