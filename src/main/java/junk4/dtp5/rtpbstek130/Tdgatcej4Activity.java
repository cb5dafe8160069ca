/*
 * Inflates one fixed layout in onCreate, then calls fillerInt, which returns a constant for any
 * string, double and int it receives.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Tdgatcej4Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_tdgatcej4);
fillerInt("rrcbjm",0.4982048870021105,-1670409103);
}public static void doNothing(){}public static int fillerInt(String text,double value,int number){return 1781583835;}}
