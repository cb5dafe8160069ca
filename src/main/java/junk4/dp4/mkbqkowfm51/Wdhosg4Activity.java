/*
 * Shows a single fixed layout on creation after calling fillerDouble; each of the four static
 * helpers returns a constant regardless of its arguments and shares no state.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Wdhosg4Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// fillerDouble takes no arguments and always yields the same double.
fillerDouble();
setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_wdhosg4);
}public static float fillerFloat(int number,double value){return 0.85443956F;}public static double fillerDouble(){return 0.7396873683282409;
}public static boolean fillerFlag(long id,int number,boolean flag,int secondNumber){return false;}public static int fillerInt(boolean flag,double value,String text,boolean secondFlag){return -32963033;}}
