/*
 * onCreate calls baseRate and discards the double it returns before inflating the layout.
 * adjustGain has an empty body and isAvailable answers true on every call, so the class keeps no
 * state.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xehihbawn3Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       baseRate();

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_xehihbawn3);

   }

    /**
     * Neither the active flag nor the level is read.
     */
    public static void adjustGain(boolean active, float level) {
    }

    public static double baseRate() {
        return 0.3091219867882854;
    }

    public static boolean isAvailable() {
        return true;
    }
}
