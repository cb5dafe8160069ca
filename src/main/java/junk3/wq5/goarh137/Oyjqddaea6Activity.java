/*
 * Android activity that calls fetchToken, which returns a constant, in onCreate and then sets its
 * layout. mixHash likewise returns one fixed int.
 */
package junk3.wq5.goarh137;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oyjqddaea6Activity extends Activity {


public static int mixHash(int y, long f, boolean l, float o) {
  return -1354587871;
}

public static long fetchToken() {
  return -3999256587232951787L;
}



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fetchToken();
    setContentView(R.layout.junk3_wq5_goarh137_activity_oyjqddaea6);
  }  
}
