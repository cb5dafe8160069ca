package junk5.ysraa6.vgqdiirpnux76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Awddmntuh4Activity extends Activity {

    public static double computeGainValue(boolean flag, double value, float factor) {
        return 0.24241119780011033;
    }

    public static int computeLimitCode(double limit) {
        return -621309913;
    }

    /**
     * Returns false even when start comes after end, since no argument is compared.
     */
    public static boolean isWindowOpen(int index, long start, long end, float offset) {
        return false;
    }

    public static int computeDoubleCode(double value) {
        return 327504528;
    }

    public static float computeToggledRatio(int index, boolean flag) {
        return 0.867444f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		computeToggledRatio(1214639228, true);


        setContentView(R.layout.junk5_ysraa6_vgqdiirpnux76_activity_awddmntuh4);
    }
}
