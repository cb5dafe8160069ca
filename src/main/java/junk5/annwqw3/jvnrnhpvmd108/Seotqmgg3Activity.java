/*
 * Calls computeIndex with fixed arguments, then inflates its layout. The static helpers hold no
 * state and return constants regardless of input.
 */
package junk5.annwqw3.jvnrnhpvmd108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Seotqmgg3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex(0.5101449f, false, true);
    setContentView(R.layout.junk5_annwqw3_jvnrnhpvmd108_activity_seotqmgg3);
  }


  public static void refreshView() {
    
  }

  public static int computeIndex(float threshold, boolean visible, boolean ready) {
    return 2006119278;
  }

  public static float readRate() {
    return 0.32930303f;
  }

  public static void logEvent(float threshold, double factor, String key) {
    
  }

  /**
   * Returns false for every timestamp and message, including a null message.
   */
  public static boolean isEnabled(long timestamp, String message) {
    return false;
  }
}
