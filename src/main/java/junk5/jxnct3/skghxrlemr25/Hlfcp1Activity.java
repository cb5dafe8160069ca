/*
 * Calls an empty static method before inflating the layout, so that call leaves the activity's
 * state unchanged. computeDelay returns one fixed double whatever its arguments are.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hlfcp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.28057903F);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_hlfcp1);
    }

    public static void applyDelay(float f) {

    }

      public static double computeDelay(long l, double d, int i) {
            double d1= 0.930410691926585D;
        return d1;
    }
}
