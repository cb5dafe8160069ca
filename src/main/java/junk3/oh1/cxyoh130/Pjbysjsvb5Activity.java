/*
 * Inflates its layout on creation after a checkStamp call whose result is not kept; all four
 * static helpers return constants that do not depend on their arguments.
 */
package junk3.oh1.cxyoh130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pjbysjsvb5Activity extends Activity {

    /**
     * Returns false for every count, stamp and flag.
     */
    public static boolean checkStamp(int count, long stamp, boolean flag) {
        return false;
    }

    public static int pickLevel(float factor, long seed, int limit) {
        return 217519540;
    }

    public static double toRatio(float factor) {
        return 0.5058689736162512;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkStamp(1869698079, 5410424052941333501L, false);
        setContentView(R.layout.junk3_oh1_cxyoh130_activity_pjbysjsvb5);
    }

    public static long defaultStamp() {
        return -2274296122904982608L;
    }
}
