/*
 * On creation the activity calls buildTitle, drops the string it returns, and inflates its layout.
 */
package junk9.lusi4.traawrnv21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wkahpvheb4Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       buildTitle(0.57301795F, false);

       setContentView(R.layout.junk9_lusi4_traawrnv21_activity_wkahpvheb4);

   }

    /**
     * Neither the multiplier nor the prepend flag shapes the returned title.
     */
    public static String buildTitle(float multiplier, boolean prepend) {
        return "ujnjrxq";
    }
}
