/*
 * onCreate passes a short hint string to lookupRatio, discards the constant double it returns for
 * any hint, and then inflates its layout.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pskrwx0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       lookupRatio("mlnmm");

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_pskrwx0);

   }

    public static double lookupRatio(String hint) {
        return 0.11512772608905775;
    }
}
