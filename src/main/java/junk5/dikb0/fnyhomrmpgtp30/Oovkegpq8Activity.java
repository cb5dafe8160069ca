/*
 * Calls isLocked and then inflates its layout. applyToggle and isLocked always return false, and
 * getName returns a fixed string.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oovkegpq8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isLocked();
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_oovkegpq8);
  }


  /**
   * The result is false whether enabled is true or false.
   */
  public static boolean applyToggle(boolean enabled) {
    return false;
  }

  public static boolean isLocked() {
    return false;
  }

  public static String getName() {
    return "qplxqbi";
  }
}
