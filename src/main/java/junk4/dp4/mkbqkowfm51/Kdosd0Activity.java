/*
 * Sets a fixed layout when created, then calls a static fillerFloat that returns a constant and
 * touches no fields or views.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Kdosd0Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_kdosd0);
// Running this after setContentView leaves the screen unchanged, since the call reads and writes
// nothing.
fillerFloat(2515219484421799977L);
}public static float fillerFloat(long id){return 0.3693881F;}public static boolean fillerFlag(){return true;}public static String fillerString(long id,String text,long secondId,int number){return"ahs";}}
