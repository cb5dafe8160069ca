/*
 * Calls isVisible and then inflates its layout. Each static helper returns a fixed literal, so
 * isVisible and isActive both always yield true.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ivwffc2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isVisible();
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_ivwffc2);
  }


  public static double sampleMetric(String tag, float factor, boolean ready, boolean enabled) {
    return 0.1263765443634297d;
  }

  public static boolean isVisible() {
    return true;
  }

  public static boolean isActive() {
    return true;
  }

  public static double scaleValue(double offset) {
    return 0.7978002006757315d;
  }

  /**
   * Returns the same double for any tag, value, limit or text, null strings included.
   */
  public static double sumWeights(String tag, float value, long limit, String text) {
    return 0.5920530714152967d;
  }
}
