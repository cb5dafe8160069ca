/*
 * Calls computeRate with constant arguments before inflating the layout and keeps none of its
 * result. computeRate and computeIndex each return one hard-coded number, whatever values they
 * receive.
 */
package junk5.mijvb9.vyxxhvdccjyy75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jgsssxjq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.2206235426384876D, -846024755164624089L, "bwoo");
        setContentView(R.layout.junk5_mijvb9_vyxxhvdccjyy75_activity_jgsssxjq1);
    }

      public static double computeRate(double d, long l, String str) {
            double d1= 0.046845494360229556D;
        return d1;
    }

  public static int computeIndex(float f, String str, int i) {
    int i1= -591910380;
    return i1;
  }
}
