/*
 * onCreate passes a quality number and a message to logEvent, whose body is empty, so nothing is
 * recorded before the layout is inflated. warmUp is empty as well, and the score and timestamp
 * helpers return constants regardless of input.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jppsjthc2Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       logEvent(1446246098, "vcektlogho");

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_jppsjthc2);

   }

    public static float hintScore(int value, float intensity, boolean primary, String category) {
        return 0.80542344F;
    }

    public static void logEvent(int quality, String message) {
    }

    /**
     * The threshold is not read; the same negative long comes back for every call.
     */
    public static long timestampFor(float threshold) {
        return -5622285107553310080L;
    }

    public static void warmUp() {
    }
}
