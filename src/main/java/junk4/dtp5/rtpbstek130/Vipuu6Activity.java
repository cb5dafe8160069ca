/*
 * Inflates one fixed layout, then calls fillerFloat with a flag; it and the other static helpers
 * return constants and share no state.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Vipuu6Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_vipuu6);
fillerFloat(false);
}public static float spareFloat(boolean flag){return 0.18339604F;}public static String fillerString(float factor){return"ychrppgju";}public static float fillerFloat(boolean flag){return 0.46738797F;}}
