/*
 * Inflates its layout first and then calls isRunning, which always returns true and reads no
 * state.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pnlirvla1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_pnlirvla1);
    isRunning();
  }


  public static boolean isRunning() {
    return true;
  }
}
