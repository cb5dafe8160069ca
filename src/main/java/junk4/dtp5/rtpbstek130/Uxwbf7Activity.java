/*
 * Sets one fixed layout when created, then calls doNothing, an empty static method, so the
 * arguments passed have no effect.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Uxwbf7Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_uxwbf7);
doNothing(0.1532407565812195,true,2097985601,true);
}public static void doNothing(double value,boolean flag,int number,boolean secondFlag){}}
