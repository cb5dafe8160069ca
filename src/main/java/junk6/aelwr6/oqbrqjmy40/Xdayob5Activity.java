package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xdayob5Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ratePrice("yptaotlb",true);
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_xdayob5);
}

public static float ratePrice(String name,boolean discounted){

return (float)0.17536837F;
}

/**
 * Returns the same string for every combination of arguments, so the id and sizes never affect it.
 */
public static String buildLabel(boolean uppercase,long id,float width,double scale){
return "hubuntgixq";
}

public static long calcDuration(boolean running,String label,boolean paused){

return (long)-6864153455421412613L;
}


}
