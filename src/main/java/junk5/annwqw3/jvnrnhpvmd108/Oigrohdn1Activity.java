/*
 * Calls formatTag before inflating its layout on creation. All helpers are static, keep no fields,
 * and return constants or do nothing, so call order has no effect on results.
 */
package junk5.annwqw3.jvnrnhpvmd108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oigrohdn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatTag(-1544149738);
    setContentView(R.layout.junk5_annwqw3_jvnrnhpvmd108_activity_oigrohdn1);
  }


  public static String formatTag(int code) {
    return "muixwrhwbo";
  }

  public static void setFlags(boolean ready, boolean active) {
    
  }

  public static void resetState() {
    
  }

  /**
   * Gives the same result for any key, tag or ratio, null included.
   */
  public static int computeCode(String key, String tag, double ratio) {
    return -1489233272;
  }

  public static double readWeight() {
    return 0.7911377548478871d;
  }
}
