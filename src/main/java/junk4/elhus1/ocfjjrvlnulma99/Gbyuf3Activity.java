/*
 * On creation, calls fillerFlag with a flag, two strings and a double, which returns true for any
 * input, then inflates one fixed layout; the remaining helpers return constants.
 */
package junk4.elhus1.ocfjjrvlnulma99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Gbyuf3Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerFlag(false,"oaeqy",0.8525678561908995,"mgdft");
setContentView(R.layout.junk4_elhus1_ocfjjrvlnulma99_activity_gbyuf3);
}public static int fillerInt(String text,String secondText,double value){return 618930787;}public static float fillerFloat(){return 0.36750412F;}public static boolean fillerFlag(boolean flag,String text,double value,String secondText){return true;}}
