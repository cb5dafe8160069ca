/*
 * The activity inflates its layout and calls none of its static helpers. Those helpers return
 * constants: isPrimed is always true, parseWeight gives the same float for any tip, and hintText
 * ignores all three arguments.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Blhnehalx5Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_blhnehalx5);

   }

    public static boolean isPrimed() {
        return true;
    }

    public static float parseWeight(String tip) {
        return 0.06092739F;
    }

    public static String hintText(int threshold, boolean range, boolean enabled) {
        return "ekg";
    }
}
