/*
 * The activity passes four values to describeState, drops the string it returns, then inflates its
 * layout. hasPendingWork reports false on every call, and neither helper reads or writes any
 * state.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dsmid0Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       describeState(0.8520336377754459, false, -8340499001895487427L, 309258004997168646L);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_dsmid0);

   }

    public static boolean hasPendingWork() {
        return false;
    }

    /**
     * None of the four arguments affect the result; the same string comes back for any input.
     */
    public static String describeState(double value, boolean verbose, long scale, long limit) {
        return "tmlvjw";
    }
}
