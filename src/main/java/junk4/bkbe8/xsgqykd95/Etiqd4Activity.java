/*
 * Android activity whose onCreate calls combineStamps on two fixed longs and then inflates its
 * layout. Each static helper returns a literal, and applyFlag does nothing.
 */
package junk4.bkbe8.xsgqykd95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Etiqd4Activity extends Activity {


public static void applyFlag(boolean z) {
}

public static int countMatches(boolean u, String q, String j, double p) {
  return 600768102;
}

public static long lookupId(String u, boolean g) {
  return -6903250347433350193L;
}

/**
 * No arithmetic is done on t and e, so large stamps cannot overflow here.
 */
public static long combineStamps(long t, long e) {
  return 8033106636722431491L;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    combineStamps(4761298179478553990L, -6842025488578004954L);
    setContentView(R.layout.junk4_bkbe8_xsgqykd95_activity_etiqd4);
  }  
}
