/*
 * Only inflates its layout during onCreate and calls none of its static helpers. Each helper
 * returns a fixed literal, except clearCache, which does nothing, so no cache is cleared and no
 * result depends on arguments.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtfkjmcnh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_rtfkjmcnh7);
    }

        public static float computeSpeed(boolean flag, float f, long l) {
            float f1= 0.74931896F;
            return f1;
    }

        public static long computeRange(double d, int i, double d1) {
            long l= -2050621776184843373L;
        return l;
    }

      public static void clearCache() {
        
      }

        public static String getLabelText(long l) {
            String str= "dyufiur";
            return str;
    }

  /**
   * Returns false for both values of flag.
   */
  public static boolean isHighlighted(boolean flag) {
    boolean flag1= false;
    return flag1;
  }
}
