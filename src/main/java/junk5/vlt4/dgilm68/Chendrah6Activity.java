package junk5.vlt4.dgilm68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Chendrah6Activity extends Activity {

    /**
     * The result does not depend on the flag or either string.
     */
    public static int selectCodeByPair(boolean flag, String first, String second) {
        return -102103079;
    }

    /**
     * Fixed score; the argument values passed in onCreate do not change it.
     */
    public static int computeQuadScore(double a, double b, float c, float d) {
        return -826109715;
    }

    public static String labelForIndex(int index) {
        return "wwdbmfdjr";
    }

    /**
     * Empty body: level and offset are discarded.
     */
    public static void adjustLevel(double level, float offset) {}

    /**
     * Seed and name are ignored, so a null name is accepted.
     */
    public static int computeMixedCode(double value, int index, long seed, String name) {
        return 1633633764;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		int code = computeQuadScore(0.5451165087845744, 0.713880216762964, 0.61297053f, 0.22018653f);


        setContentView(R.layout.junk5_vlt4_dgilm68_activity_chendrah6);
    }
}
