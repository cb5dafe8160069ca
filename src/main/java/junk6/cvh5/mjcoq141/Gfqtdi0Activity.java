package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gfqtdi0Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
baseRate();
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_gfqtdi0);
}

/**
 * True for any bounds and flags, even when min is greater than max.
 */
public static boolean isInRange(float min,float max,boolean inclusiveMin,boolean inclusiveMax){

return (boolean)true;
}

public static float baseRate(){

return (float)0.836226F;
}


}
