package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tjjicv1Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ratioFor(false);
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_tjjicv1);
}

/**
 * Inverting does not change the returned double.
 */
public static double ratioFor(boolean inverted){

return (double)0.1815030857862282d;
}

/**
 * The clamp and direction flags have no effect on the fixed int.
 */
public static int calcOffset(boolean fromEnd,long position,float scale,boolean clamp){

return (int)-761535118;
}


}
