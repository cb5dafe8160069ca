/*
 * On creation, calls fillerInt, which returns a constant int whatever its long, double, flag and
 * float arguments, then inflates one fixed layout; the other static members hold no state.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Owdhfa0Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerInt(6846674381872914335L,0.09837303106619455,true,0.42688292F);
setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_owdhfa0);
}public static void doNothing(double value,long id){}public static long fillerLong(String text){return 4605089507519553702L;}public static int fillerInt(long id,double value,boolean flag,float factor){return -157258686;}}
