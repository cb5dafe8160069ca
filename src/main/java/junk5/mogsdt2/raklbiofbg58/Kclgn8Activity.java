/*
 * Sets the layout and then calls computeSpan, discarding its fixed long. The other helpers return
 * constants or do nothing: getKey yields one literal string for any input, computeDuration returns
 * one long, and applyPadding has an empty body.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kclgn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_kclgn8);
        computeSpan(0.6440214819158869D, 1080718200, "eno");
    }

      public static long computeSpan(double d, int i, String str) {
            long l= 3372920078187355477L;
            return l;
    }

  public static String getKey(String str) {
    String str1= "uukmu";
    return str1;
  }

  public static long computeDuration(boolean flag, boolean flag1, long l) {
    long l1= -7013374295714192214L;
    return l1;
  }

  public static void applyPadding(double d, long l) {

  }
}
