/*
 * Android activity that calls blendRate with fixed arguments in onCreate and then inflates its
 * layout. Every static helper here ignores its parameters and returns a constant.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vticnpq0Activity extends Activity {


public static int pickIndex(int a, float n, double c, long i) {
  return -1521003428;
}

public static float blendRate(long s, double q, double n, long t) {
  return 0.38656855F;
}

public static double baseRatio() {
  return 0.6777977118192925;
}

/**
 * True regardless of any state.
 */
public static boolean isEnabled() {
  return true;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendRate(-7084335926423623353L, 0.2851753245614418, 0.19396622650177686, 4674198918482414027L);
    setContentView(R.layout.junk3_wq5_goarh137_activity_vticnpq0);
  }  
}
