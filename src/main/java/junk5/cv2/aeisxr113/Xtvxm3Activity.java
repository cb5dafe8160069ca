/*
 * Calls hashRatio with a fixed double and then inflates its layout. hashRatio returns the same int
 * for any factor, NaN included.
 */
package junk5.cv2.aeisxr113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xtvxm3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashRatio(0.9415883368086915d);
    setContentView(R.layout.junk5_cv2_aeisxr113_activity_xtvxm3);
  }


  public static int hashRatio(double factor) {
    return -659025651;
  }
}
