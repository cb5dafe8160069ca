/*
 * While the activity is being created it calls resetTimers, an empty method, with two long values
 * and then inflates its layout. Its other static methods read none of their parameters and each
 * return one fixed value, so matchesPattern reports a match for every tag and tolerance.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vsppdran7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       resetTimers(-5705060309149927179L, 4969039537210719161L);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_vsppdran7);

   }

    public static int pickIndex(float score, boolean boost, int attempt) {
        return -281609184;
    }

    /**
     * The fallback argument is ignored, so every call yields the same seed rather than one mixed
     * from the input.
     */
    public static long mixSeed(long fallback) {
        return 6396942175197824586L;
    }

    public static String tagName() {
        return "ethf";
    }

    public static boolean matchesPattern(float tolerance, boolean trace, String tag, long budget) {
        return true;
    }

    public static void resetTimers(long value, long delta) {
    }
}
