/*
 * Android activity that calls isActive before inflating its layout. Each static helper returns a
 * constant, and both boolean helpers give false.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tvdkws2Activity extends Activity {


/**
 * False even when c is true.
 */
public static boolean isActive(boolean c) {
  return false;
}

public static boolean shouldRetry(boolean c, boolean j, long l, float v) {
  return false;
}

public static int rankScore(String r, String v, float q, float l) {
  return 1134088194;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isActive(true);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_tvdkws2);
  }  
}
