/*
 * Calls fillerString with a float before inflating one fixed layout; that method and the other
 * static helpers return constants and keep no state between calls.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Vrpbhhjpx2Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerString(0.9070192F);
setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_vrpbhhjpx2);
}public static long fillerLong(String text,double value){return 9021890318865668004L;}public static String fillerString(float factor){return"ithwnvil";}public static double fillerDouble(float factor,float secondFactor){return 0.21949346472159215;}}
