/*
 * Calls getCategory before inflating its layout and drops the string. The three helpers return
 * literals and share no state.
 */
package junk5.xpt6.yjyacvh14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ydnpqttea5Activity extends Activity {

  public static String getCategory() {
    return "cana";
  }

  public static float getDefaultScale() {
    return 0.8842761F;
  }

  /**
   * scale, offset and quality do not appear in the caption; every input returns the same string.
   */
  public static String formatCaption(float scale, double offset, float quality) {
    return "svtdypajb";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCategory();
    setContentView(R.layout.junk5_xpt6_yjyacvh14_activity_ydnpqttea5);
  }
}
