package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lepiodof6Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
measureDistance("jwmowrbljg",-1381732686,0.5788019F,0.32821602F);
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_lepiodof6);
}

/**
 * Start and end points and the step count are not used, so equal points still give the same
 * nonzero value.
 */
public static float measureDistance(String unit,int steps,float startX,float endX){

return (float)0.44613206F;
}

public static boolean isEnabled(){
return false;
}

/**
 * Returns true for any coordinates, accuracy and permission name.
 */
public static boolean hasPermission(double latitude,double longitude,float accuracy,String permission){
return true;
}


}
