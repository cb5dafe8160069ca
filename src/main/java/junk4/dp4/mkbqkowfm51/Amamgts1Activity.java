/*
 * Displays a single fixed layout on creation; before inflating it, onCreate calls a static helper
 * that returns a constant and changes no state.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Amamgts1Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
fillerFloat();
setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_amamgts1);
}public static float fillerFloat(){return 0.059613287F;}public static void doNothing(boolean flag,int number,double value){}}
