/*
 * Calls a static fillerFloat that returns a constant for any flag and value, then inflates one
 * fixed layout.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Nwdly3Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerFloat(false,0.2924636113842106);
setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_nwdly3);
}public static float fillerFloat(boolean flag,double value){return 0.693832F;}}
