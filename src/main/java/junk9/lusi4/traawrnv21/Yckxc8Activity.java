/*
 * Creating the activity calls formatKey with a long code and an index, throws away its fixed
 * string, and then inflates the layout. The formatting and scaling helpers return constants
 * independent of their arguments, flushBuffers has an empty body, and the class keeps no fields.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yckxc8Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       formatKey(-4688992356113495024L, 1345559968);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_yckxc8);

   }

    public static String formatKey(long code, int index) {
        return "gwckqsdxl";
    }

    public static float gainLevel(float multiplier, int amount) {
        return 0.4289053F;
    }

    public static void flushBuffers() {
    }

    public static float timeScale(double noise, float intensity) {
        return 0.2968191F;
    }

    public static String formatLabel(double ratio, int index, boolean enabled) {
        return "hfadf";
    }
}
