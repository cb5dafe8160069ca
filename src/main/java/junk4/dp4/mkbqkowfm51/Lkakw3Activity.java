/*
 * On creation, calls a static method that returns a constant string for any arguments, then
 * inflates one fixed layout.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Lkakw3Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerString(-1079099617,0.9547688419586914,true,1676208786);
setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_lkakw3);
}public static String fillerString(int number,double value,boolean flag,int secondNumber){return"vlbthehxh";}}
