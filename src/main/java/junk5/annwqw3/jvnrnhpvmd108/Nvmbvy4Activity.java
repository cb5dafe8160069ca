/*
 * Inflates one layout when the screen is created, then calls readTimestamp. Each static helper
 * returns a fixed literal or does nothing, whatever arguments it gets.
 */
package junk5.annwqw3.jvnrnhpvmd108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nvmbvy4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_annwqw3_jvnrnhpvmd108_activity_nvmbvy4);
    readTimestamp();
  }


  public static long readTimestamp() {
    return 5764638217746677944L;
  }

  /**
   * The result does not depend on value or limit.
   */
  public static double scaleRatio(long value, float limit) {
    return 0.9914134335834878d;
  }

  public static String getLabel(float weight, float score) {
    return "ptno";
  }

  public static void applyOffset(float offset, long timestamp) {
    
  }
}
