/*
 * Android activity that calls tagFor, which returns a fixed string for any input, and then
 * inflates its layout in onCreate.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kyayni6Activity extends Activity {


public static String tagFor(int i, boolean v) {
  return "dgpg";
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tagFor(1813354198, false);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_kyayni6);
  }  
}
