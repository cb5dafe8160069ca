/*
 * The activity calls thresholdFor with a float noise value, discards the constant double it
 * returns, and then inflates its layout. nameFor likewise returns one fixed string for any scale,
 * tip or attempt.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ddxckr6Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       thresholdFor(0.61753005F);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_ddxckr6);

   }

    public static String nameFor(long scale, String tip, long attempt) {
        return "jbvf";
    }

    public static double thresholdFor(float noise) {
        return 0.0842742925800497;
    }
}
