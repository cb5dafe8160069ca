/*
 * Shows one fixed layout on creation after calling a static helper; each helper returns a
 * constant, ignoring its arguments, and none touch fields or views.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Ahejxqtoa4Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// The empty argument list selects the no-argument fillerFlag, which returns true, not the
// three-argument overload that returns false.
fillerFlag();
setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_ahejxqtoa4);
}public static boolean fillerFlag(String text,int number,float factor){return false;}public static boolean fillerFlag(){return true;}public static String fillerString(){return"nciavcbae";}public static int fillerInt(double value,float factor,boolean flag){return 45883205;}}
