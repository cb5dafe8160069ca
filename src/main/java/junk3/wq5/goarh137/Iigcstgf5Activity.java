/*
 * Android activity that calls computeIndex with fixed arguments in onCreate and then inflates its
 * layout. Each static helper ignores its inputs and returns a constant, and reset does nothing.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iigcstgf5Activity extends Activity {


public static int computeIndex(double u, String l, double s) {
  return 1728103719;
}

public static void reset(long t) {
}

public static int scaleValue(double l, long m, boolean q) {
  return -826497665;
}

public static float readRatio(long v, float t) {
  return 0.8285913F;
}

public static boolean isReady(String k, long q) {
  return false;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned index is not kept, so the layout shown does not depend on it.
    computeIndex(0.9342880661603709, "mookuqd", 0.6478720893857332);
    setContentView(R.layout.junk3_wq5_goarh137_activity_iigcstgf5);
  }  
}
