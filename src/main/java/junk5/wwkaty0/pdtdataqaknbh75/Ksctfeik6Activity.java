/*
 * On creation, calls buildToken and then sets this activity's layout. Neither static helper reads
 * its arguments, so each returns the same result on every call.
 */
package junk5.wwkaty0.pdtdataqaknbh75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ksctfeik6Activity extends Activity {

  public static long buildToken(boolean enabled, String tag, long seed) {
    return 465147508335475731L;
  }

  public static float measureDistance(String a, String b) {
    return 0.9969447F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The token returned here is not stored anywhere.
    buildToken(false, "abvydlvj", 558836105535258701L);
    setContentView(R.layout.junk5_wwkaty0_pdtdataqaknbh75_activity_ksctfeik6);
  }
}
