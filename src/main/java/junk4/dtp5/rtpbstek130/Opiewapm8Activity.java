/*
 * Shows one fixed layout on creation after calling fillerFlag; the static helpers, two doNothing
 * overloads among them, either return a constant or do nothing, and none read or write state.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Opiewapm8Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// With an int, float, double and int, this resolves to the only fillerFlag method, which returns
// true for any input.
fillerFlag(-767998309,0.77995694F,0.43975587717196896,-901312857);
setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_opiewapm8);
}public static long fillerLong(double value,boolean flag,double secondValue,int number){return 6698371795657202278L;}public static void doNothing(int number){}public static void doNothing(String text,double value,double secondValue,long id){}public static boolean fillerFlag(int number,float factor,double value,int secondNumber){return true;}public static float fillerFloat(float factor,long id,int number){return 0.36826384F;}}
