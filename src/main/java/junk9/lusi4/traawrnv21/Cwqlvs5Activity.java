/*
 * On creation the activity calls applyOffsets, whose body is empty, and then sets its layout. The
 * other static methods return fixed values whatever is passed, so callers always get the same
 * result and nothing is shared between them.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cwqlvs5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       applyOffsets(-2066285556, -164956626);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_cwqlvs5);

   }

    public static int measureLevel(float x, float y, double ratio, String note) {
        return -2089817552;
    }

    public static long deriveStamp(long value, double fraction, boolean enabled, double scale) {
        return 3072633727266106850L;
    }

    public static float readRatio() {
        return 0.47605437F;
    }

    public static boolean checkFlag(boolean ready) {
        return false;
    }

    /**
     * The body is empty, so any amount and factor, including the negative pair passed from
     * onCreate, change nothing.
     */
    public static void applyOffsets(int amount, int factor) {
    }
}
