package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uvcfip5Activity extends Activity {

    /**
     * Empty body; the class holds no counters to reset.
     */
    public static void resetCounters() {}

    /**
     * Always false.
     */
    public static boolean isDefaultEnabled() {
        return false;
    }

    /**
     * Null strings are accepted and nothing is logged.
     */
    public static void logTripleMessage(float value, String first, String second, String third) {}

    /**
     * Same ratio for every index, negative or out of range.
     */
    public static double computeRatioForIndex(int index) {
        return 0.29020698262038747;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		computeRatioForIndex(551621562);


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_uvcfip5);
    }
}
