/*
 * On creation, calls updateState, which does nothing, then inflates the layout. The other static
 * members return constants and read no state.
 */
package junk5.annwqw3.jvnrnhpvmd108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yaahyi2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateState(false, "dhxcnyhipd", 1337074352);
    setContentView(R.layout.junk5_annwqw3_jvnrnhpvmd108_activity_yaahyi2);
  }


  public static String getCaption() {
    return "oubicmqp";
  }

  public static boolean isReady() {
    return true;
  }

  public static void updateState(boolean ready, String label, int code) {
    
  }

  /**
   * The count is fixed and does not depend on end.
   */
  public static int countItems(long end) {
    return 2654976;
  }
}
