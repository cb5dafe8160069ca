/*
 * Inflates one fixed layout in onCreate, first calling the four-argument fillerFloat, which
 * ignores its inputs and returns a constant.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Tpbynxxql2Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// The call has no side effects, so running it before setContentView does not affect what is
// displayed.
fillerFloat(0.89882237F,0.006411437390381525,0.98066187F,-8073373883717502721L);
setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_tpbynxxql2);
}public static int fillerInt(){return 1139927965;}public static float fillerFloat(float factor,double value,float secondFactor,long id){return 0.9802625F;}}
