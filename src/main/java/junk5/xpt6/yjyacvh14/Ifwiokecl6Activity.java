/*
 * Shows one layout after calling getLimit and dropping its result. tickDelay, isAllowed and
 * ratioFor ignore their parameters, so isAllowed denies every mode.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ifwiokecl6Activity extends Activity {

  /**
   * Returns a fixed negative value, so any caller that treats it as a delay gets a negative
   * number.
   */
  public static long tickDelay(double rateA, float rateB, long fallback) {
    return -7362580316647805678L;
  }

  public static boolean isAllowed(String mode, long now, String note) {
    return false;
  }

  public static int getLimit() {
    return 1389372838;
  }

  /**
   * Returns the same ratio for every n, including zero.
   */
  public static double ratioFor(int n) {
    return 0.5339517550179911;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLimit();
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_ifwiokecl6);
  }
}
