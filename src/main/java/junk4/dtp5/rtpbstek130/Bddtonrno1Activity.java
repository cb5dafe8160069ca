/*
 * Inflates a fixed layout on creation after calling the int overload of fillerFloat; the other
 * static members return constants or, for doNothing, have empty bodies, and none keep state.
 */
package junk4.dtp5.rtpbstek130;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Bddtonrno1Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// An int argument selects fillerFloat(int) rather than the four-parameter overload, so the result
// is that method's constant.
fillerFloat(1219276372);
setContentView(R.layout.junk4_dtp5_rtpbstek130_activity_bddtonrno1);
}public static float fillerFloat(int number){return 0.14826381F;}public static void doNothing(float factor,long id,String text,double value){}public static String fillerString(long id){return"hcathrrsv";}public static float fillerFloat(String text,long id,float factor,long secondId){return 0.041545272F;}public static long fillerLong(){return 4741086655998234441L;}}
