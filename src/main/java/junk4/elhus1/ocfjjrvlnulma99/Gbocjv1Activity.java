/*
 * Calls a static fillerString on creation, then inflates one fixed layout; the two fillerString
 * overloads return different constant strings and neither has side effects.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Gbocjv1Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// A double first argument matches the (double, boolean, long, int) overload, since a double cannot
// convert to the long that the other overload expects first.
fillerString(0.6013075103983204,true,-8604821174107305568L,-652373629);
setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_gbocjv1);
}public static boolean fillerFlag(){return true;}public static String fillerString(double value,boolean flag,long id,int number){return"bmlqt";}public static String fillerString(long id,double value,float factor,int number){return"ypkuqadlh";}}
