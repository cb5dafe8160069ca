/*
 * Android activity whose onCreate calls hashPair on fixed longs and strings and then inflates its
 * layout. The three static helpers each return a single literal.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rufehjl0Activity extends Activity {


public static int selectCode(String p, boolean l, long x) {
  return -1437402460;
}

/**
 * Returns the same int for any p, u, w and n, null strings included, since none is read.
 */
public static int hashPair(long p, long u, String w, String n) {
  return 761052771;
}

public static float convertUnit(double a) {
  return 0.5476511F;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashPair(-640977540124914394L, 3013699021571124740L, "ivcfwxcwrn", "njrmjj");
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_rufehjl0);
  }  
}
