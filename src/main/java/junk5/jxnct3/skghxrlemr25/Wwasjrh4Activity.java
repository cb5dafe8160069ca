/*
 * Before setting its layout, the activity calls computeBias with literal arguments and ignores the
 * returned long. Each other static method returns a string or float literal without reading its
 * parameters, so repeated calls give identical results.
 */
package junk5.jxnct3.skghxrlemr25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wwasjrh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias("xliwoja", 7564468743051161007L, 0.4452245809705003D, 0.4789024236092614D);
        setContentView(R.layout.junk5_jxnct3_skghxrlemr25_activity_wwasjrh4);
    }

    public static String getCode(long j, int i) {
        String str= "gwdcof";
        return str;
    }

     /**
      * The three boolean flags do not affect the result; every combination yields the same float.
      */
     public static float computeAlpha(String str, boolean flag, boolean flag1, boolean flag2) {
        float f= 0.96834546F;
        return f;
    }

  public static String getHint(double d, long l) {
    String str= "wjfhgenf";
    return str;
  }

  public static long computeBias(String str, long l, double d, double d1) {
      long l1 = -565394251022578697L;
    return l1;
  }

  public static String getFooterText(int i, boolean flag, double d, String str1) {
      String str= "wkehb";
      return str;
  }
}
