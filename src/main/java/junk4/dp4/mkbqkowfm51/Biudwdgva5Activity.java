/*
 * Inflates one fixed layout in onCreate after calling a static fillerString overload; every static
 * method here returns a constant regardless of its arguments.
 */
package junk4.dp4.mkbqkowfm51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

 public class Biudwdgva5Activity extends Activity{@Override public void onCreate(Bundle bundle){super.onCreate(bundle);
// A single long argument selects fillerString(long), which returns the same string for any id.
fillerString(-5186000363384882793L);
setContentView(R.layout.junk4_dp4_mkbqkowfm51_activity_biudwdgva5);
}public static String fillerString(long id){return"ekh";}public static String fillerString(long id,long secondId,boolean flag,int number){return"pntpjcuse";}public static int fillerInt(double value){return 2122344766;}}
