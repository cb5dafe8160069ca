/*
 * The activity calls mixRatio with a double, a flag, a float and a string, ignores the constant
 * float it returns, and then inflates its layout. Each other static likewise returns a fixed value
 * without reading its arguments: shouldRetry is false for any variance, and computeToken gives the
 * same negative long for every threshold, level and segment.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Phqpnfamt7Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       mixRatio(0.35682102099640134, true, 0.11282754F, "omtwwbfrcl");

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_phqpnfamt7);

   }

    public static float blendFactor(long code, float threshold) {
        return 0.46948266F;
    }

    public static boolean shouldRetry(boolean range, float variance) {
        return false;
    }

    public static long computeToken(double threshold, long level, int segment) {
        return -1608238986869271829L;
    }

    public static float baseWeight() {
        return 0.22688049F;
    }

    public static float mixRatio(double value, boolean fallback, float scale, String code) {
        return 0.4816817F;
    }
}
