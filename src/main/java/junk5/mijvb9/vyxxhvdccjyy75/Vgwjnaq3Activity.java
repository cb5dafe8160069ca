/*
 * Calls getStatusText before setting the layout, without keeping the returned string. isReady
 * always answers false, and computeOpacity returns one float regardless of its flag.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vgwjnaq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText(true);
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_vgwjnaq3);
    }

      public static boolean isReady(float f, double d, float f1, int i) {
        boolean flag= false;
        return flag;
    }

     /**
      * The flag has no influence: true and false give the same string.
      */
     public static String getStatusText(boolean flag) {
        String str= "xaqbcewil";
        return str;
    }

     public static float computeOpacity(boolean flag) {
        float f= 0.46569592F;
        return f;
    }
}
