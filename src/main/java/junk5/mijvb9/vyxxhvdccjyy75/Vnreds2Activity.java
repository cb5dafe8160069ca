/*
 * Calls computeLevel with constant inputs and drops its fixed float before setting the layout.
 * isActive takes no input and returns true on every call.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vnreds2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.8461688374843175D, 4953658812265747266L, "khvw");
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_vnreds2);
    }

      public static boolean isActive() {
        boolean flag= true;
        return flag;
    }

       public static float computeLevel(double d, long l, String str) {
           float f = 0.8268103F;
      return f;
    }
}
