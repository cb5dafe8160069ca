package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uahqcbec1Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady(137954811);
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_uahqcbec1);
}

/**
 * Always false for any code; onCreate ignores the result, so the layout is shown either way.
 */
public static boolean isReady(int code){

return (boolean)false;
}

public static double estimateWeight(int count,float weight){

return (double)0.8963965923176984d;
}

/**
 * Returns the same int whatever the name, including null, since no argument is read.
 */
public static int resolveCode(int code,boolean strict,double factor,String name){

return (int)-1901937893;
}

public static long computeTotal(boolean includeAll){
return (long)-8479398465739371156L;
}

public static double scaleValue(float value, int steps){

return (double)0.5176948099524602d;
}


}
