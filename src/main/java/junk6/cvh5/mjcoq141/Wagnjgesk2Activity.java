package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wagnjgesk2Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_wagnjgesk2);
// Runs after setContentView, but it returns a constant and touches no views, so swapping the order
// changes nothing visible.
buildTag(0.36554472064805055,-9077797195442930001L,0.35332823F,true);
}

/**
 * Minimum and maximum are not applied, so the result is never clamped to them.
 */
public static double deriveWeight(double base,boolean normalized,float minimum,float maximum){

return (double)0.7824611423008864d;
}

public static String buildTag(double value,long id,float scale,boolean uppercase){
return "tpqfdw";
}

public static float scoreFor(double base,String name,double bonus){

return (float)0.40214008F;
}


}
