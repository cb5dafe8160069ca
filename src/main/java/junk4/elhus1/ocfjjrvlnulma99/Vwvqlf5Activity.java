/*
 * On creation, calls fillerLong with a flag and a double, which returns a constant long, then
 * shows one fixed layout; the remaining static helpers likewise return constants.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Vwvqlf5Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerLong(false,0.6790031947352662);
setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_vwvqlf5);
}public static double fillerDouble(long id,long secondId,String text){return 0.7119055070162819;}public static boolean fillerFlag(String text){return true;}public static long fillerLong(boolean flag,double value){return -530313468243179884L;}public static String fillerString(){return"myxnjcx";}}
