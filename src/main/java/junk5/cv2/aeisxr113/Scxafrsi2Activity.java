/*
 * Calls measureSpan with two fixed ints before inflating its layout. Both helpers return
 * constants.
 */
package junk5.cv2.aeisxr113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Scxafrsi2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureSpan(-1978940723, -1879694816);
    setContentView(R.layout.junk5_cv2_aeisxr113_activity_scxafrsi2);
  }


  public static int readCount() {
    return -1638204101;
  }

  /**
   * Neither count nor limit is read, so negative values do not change the result.
   */
  public static float measureSpan(int count, int limit) {
    return 0.19066584f;
  }
}
