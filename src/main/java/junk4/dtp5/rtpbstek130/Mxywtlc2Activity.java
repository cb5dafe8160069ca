/*
 * On creation, calls fillerLong with three strings and a flag, which returns a constant long, then
 * shows one fixed layout.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Mxywtlc2Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerLong("yqcqtee",false,"obuofc","lvfc");
setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_mxywtlc2);
}public static float fillerFloat(long id){return 0.3368625F;}public static long fillerLong(String text,boolean flag,String secondText,String thirdText){return 8504622213925425756L;}}
