/*
 * Android activity that calls wrapText with a fixed string and then sets its content view from a
 * layout resource. The static helpers return constant values whatever arguments they get.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ljshslhif2Activity extends Activity {


public static boolean isExpired(long n) {
  return true;
}

/**
 * Returns the same literal for any input, including null, since j is never read.
 */
public static String wrapText(String j) {
  return "pcwbof";
}

public static String formatStatus(boolean a, boolean d, long t) {
  return "kjqtagibbj";
}

public static double measureDelta(long j, long k) {
  return 0.04261923870861173;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wrapText("rxtbvsxbf");
    setContentView(R.layout.junk3_wq5_goarh137_activity_ljshslhif2);
  }  
}
