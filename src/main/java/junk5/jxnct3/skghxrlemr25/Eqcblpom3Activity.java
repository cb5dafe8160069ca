/*
 * Inflates its layout in onCreate and does nothing else during creation.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eqcblpom3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_eqcblpom3);
    }

       /**
        * Returns the same constant for any arguments. The same holds for the three static methods
        * below, and none of them is called from onCreate.
        */
       public static double computeWeight(float f, String str1, String str2, double d) {
        double d1= 0.3947802904054829D;
      return d1;
    }

  public static long computeOffset(String str, double d, float f) {
    long l= -2814539496203049071L;
    return l;
  }

  public static long computeThreshold(float f, int i, float f2) {
    long l= -47238031856857460L;
    return l;
  }

  public static float computeScale(double d, double d1, long time, String str) {
    float f= 0.73036647F;
    return f;
  }
}
