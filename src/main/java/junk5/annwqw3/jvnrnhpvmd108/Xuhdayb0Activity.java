/*
 * Runs toRatio once before inflating its layout. toRatio and buildKey return fixed values and
 * ignore every argument.
 */
package junk5.annwqw3.jvnrnhpvmd108;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xuhdayb0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toRatio(0.9045717442562313d);
    setContentView(R.layout.junk5_annwqw3_jvnrnhpvmd108_activity_xuhdayb0);
  }


  public static float toRatio(double value) {
    return 0.8692347f;
  }

  /**
   * Any count and start give the same string.
   */
  public static String buildKey(int count, long start) {
    return "ahphp";
  }
}
