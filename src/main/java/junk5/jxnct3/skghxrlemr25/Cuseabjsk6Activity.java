/*
 * Shows a fixed layout when the activity is created, then calls a static method with constant
 * arguments whose body does nothing. The other static methods each return a hard-coded literal, so
 * their results never vary with input.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cuseabjsk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_cuseabjsk6);
            applyOptions(false, 0.5831874637154653D, "tjidh", "tmoeh");
    }

    public static void applyOptions(boolean flag, double d1, String str1, String str2) {

    }

        public static float getScaleFactor() {
            float f= 0.59791225F;
            return f;
    }

  public static float computeRatio(double d, String str1, String str2) {
    float f= 0.6142832F;
    return f;
  }

  public static long getSeedValue() {
    long l= 3651244578736934851L;
    return l;
  }
}
