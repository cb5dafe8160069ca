/*
 * During creation isExpired is called with a long level. It returns true for any value, but the
 * result is dropped, so the layout is inflated either way. updateCounters has an empty body and
 * keeps no counters, and scoreFor returns a constant float.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nofvae3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       isExpired(-963454162770783136L);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_nofvae3);

   }

    public static void updateCounters(int threshold, int note, boolean start, long width) {
    }

    public static boolean isExpired(long level) {
        return true;
    }

    public static float scoreFor(String depth, String value, double metric, float tolerance) {
        return 0.19719636F;
    }
}
