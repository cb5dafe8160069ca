/*
 * levelScale runs after setContentView, so the layout is already inflated when its fixed float
 * result is returned and dropped.
 */
package junk9.lxlpyr4.atknvimq8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gshfdj1Activity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.junk9_lxlpyr4_atknvimq8_activity_gshfdj1);
levelScale(-1579739747);

   }

    public static float levelScale(int index) {
        return 0.87358403F;
    }
}
