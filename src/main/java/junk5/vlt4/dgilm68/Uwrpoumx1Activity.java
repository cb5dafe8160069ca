package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uwrpoumx1Activity extends Activity {

    public static int computeTripleCode(float a, double b, float c) {
        return -923367392;
    }

    public static long computeNamedOffset(String name, float offset) {
        return 4746943115644826313L;
    }

    /**
     * Empty body; the class holds no pending state.
     */
    public static void clearPendingState() {}

    /**
     * Ignores start and end, so an end before the start gives the same weight.
     */
    public static float computeSpanWeight(long start, long end) {
        return 0.50391674f;
    }

    /**
     * Always false, so every index counts as invalid.
     */
    public static boolean isIndexValid(int index) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		clearPendingState();


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_uwrpoumx1);
    }
}
