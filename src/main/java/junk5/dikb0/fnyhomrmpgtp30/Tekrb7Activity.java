/*
 * Calls calcWeight with four fixed arguments before inflating its layout. calcWeight returns the
 * same double whatever the flag, timestamp, limit and score.
 */
package junk5.dikb0.fnyhomrmpgtp30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tekrb7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcWeight(true, -9174592135603930399L, 0.04077074125353708d, 0.56811947f);
    setContentView(R.layout.junk5_dikb0_fnyhomrmpgtp30_activity_tekrb7);
  }


  public static double calcWeight(boolean flag, long timestamp, double limit, float score) {
    return 0.17865059241581116d;
  }
}
