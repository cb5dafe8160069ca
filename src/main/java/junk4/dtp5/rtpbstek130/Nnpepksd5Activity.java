/*
 * Sets a fixed layout in onCreate, then calls doNothing, whose body is empty, so the screen
 * depends only on the layout resource.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Nnpepksd5Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_nnpepksd5);
doNothing(0.02203746188396638,-2112949682,0.8550082437745483,7712684418866978442L);
}public static float fillerFloat(int number,long id){return 0.052985013F;}public static void doNothing(double value,int number,double secondValue,long id){}}
