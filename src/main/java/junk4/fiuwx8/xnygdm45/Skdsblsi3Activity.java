/*
 * Android activity that, after the framework setup, sets its content view in onCreate. Its two
 * static helpers return fixed literals and are not called from it.
 */
package junk4.fiuwx8.xnygdm45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Skdsblsi3Activity extends Activity {


public static int resolveOffset(float n, int p) {
  return 560855264;
}

public static float scaleFactor(float u) {
  return 0.46401924F;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_fiuwx8_xnygdm45_activity_skdsblsi3);
  }  
}
