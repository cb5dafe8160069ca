/*
 * Fetches a title through getScreenTitle before setting the layout, but never applies that title
 * to the screen.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ptfbwq7Activity extends Activity {

  /**
   * Reports false for every ratio.
   */
  public static boolean isSupported(double ratio) {
    return false;
  }

  public static String getScreenTitle() {
    return "cyywfiwqh";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScreenTitle();
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_ptfbwq7);
  }
}
