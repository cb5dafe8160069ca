/*
 * Sets the layout, then calls isSupported with constants. isSupported returns true for any double
 * and any string, null included, and that result is not kept.
 */
package junk5.mogsdt2.raklbiofbg58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xoxyslofx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mogsdt2_raklbiofbg58_activity_xoxyslofx0);
            isSupported(0.23224231578474108D, "kevtgy");
    }

  public static boolean isSupported(double d, String str) {
      boolean flag= true;
      return flag;
  }
}
