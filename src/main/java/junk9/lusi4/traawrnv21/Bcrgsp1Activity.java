/*
 * Creating the activity calls computeCode and drops its fixed int result, then inflates the
 * layout. The three static helpers ignore their arguments and return constants, so none of them
 * keeps or changes any state.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bcrgsp1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The returned value is discarded, and none of the four arguments affect it.
       computeCode("wyktljvy", 0.21765917456909867, 238743701, "ccxhnevfud");

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_bcrgsp1);

   }

    public static String label(String input, int count, long intensity) {
        return "rovtfdlcvq";
    }

    public static int computeCode(String segment, double balance, int length, String note) {
        return 236299594;
    }

    public static double scaleFactor(boolean active, String status) {
        return 0.39704938280949853;
    }
}
