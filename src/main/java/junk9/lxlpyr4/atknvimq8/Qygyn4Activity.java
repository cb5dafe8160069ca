/*
 * Creating the activity calls notifyListener with a flag, a string and a double. Both that method
 * and recordSample have empty bodies, so no listener is told anything and no sample is stored.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qygyn4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       notifyListener(false, "gpmqhgjmyg", 0.8169928018119959);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_qygyn4);

   }

    public static void notifyListener(boolean range, String value, double note) {
    }

    public static void recordSample(String message, long code) {
    }
}
