/*
 * Calls computeIndex with fixed arguments before setting the layout, and the negative index it
 * returns is discarded.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xfsfrkgt0Activity extends Activity {

  /**
   * The result stays the same for every combination of arguments.
   */
  public static int computeIndex(String a, int b, long c, boolean d) {
    return -639854255;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeIndex("udoipu", -761684674, 2734089137236100138L, true);
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_xfsfrkgt0);
  }
}
