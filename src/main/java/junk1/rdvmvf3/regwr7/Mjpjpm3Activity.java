/*
 * Displays one screen from its own layout, then calls describeSize and drops the string; both
 * helpers return fixed values for any input.
 */
package junk1.rdvmvf3.regwr7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mjpjpm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rdvmvf3_regwr7_activity_mjpjpm3);
        describeSize(0.6844474F);
    }
    public static String describeSize(float x) {
        return "kesu";
    }
    public static float computeScaleFactor(long total) {
        return 0.6902256F;
    }
}
