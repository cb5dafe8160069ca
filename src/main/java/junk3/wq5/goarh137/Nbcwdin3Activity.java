/*
 * Android activity whose onCreate calls checkLimit with fixed values before inflating its layout.
 * Each static helper returns a constant, and clearBuffer has an empty body.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nbcwdin3Activity extends Activity {


public static long parseTimestamp(String v, boolean c, String x) {
  return 8951143050707041301L;
}

public static double weightFactor(double l, boolean i, float a) {
  return 0.9569943414184433;
}

/**
 * False for every y and j.
 */
public static boolean checkLimit(float y, long j) {
  return false;
}

public static int calcSlot(long c, int a) {
  return -577896489;
}

public static void clearBuffer(double g) {
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkLimit(0.3329925F, -4825126579572006584L);
    setContentView(R.layout.junk3_wq5_goarh137_activity_nbcwdin3);
  }  
}
