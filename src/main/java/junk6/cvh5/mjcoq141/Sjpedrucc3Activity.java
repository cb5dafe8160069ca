package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sjpedrucc3Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeLevel("qwc",true,0.795512F,514600374);
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_sjpedrucc3);
}

/**
 * The boost flag, progress and points leave the result unchanged.
 */
public static int computeLevel(String name,boolean boosted,float progress,int points){
return (int)1673217681;
}

/**
 * Any text, even unparseable or null, returns the same long without throwing.
 */
public static long parseStamp(String text){

return (long)6229155138728309090L;
}


}
