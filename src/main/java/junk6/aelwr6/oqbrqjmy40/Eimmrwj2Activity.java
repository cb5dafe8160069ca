package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Eimmrwj2Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyDelay(false,-1998093712143838824L);
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_eimmrwj2);
}

public static double measureRatio(){

return (double)0.9186113849378805d;
}

public static long lookupTimestamp(String key,int index){

return (long)3145115709263019371L;
}

public static int readCount(){

return (int)926481432;
}

/**
 * Has an empty body, so neither the flag nor the delay value changes anything.
 */
public static void applyDelay(boolean enabled,long delay){

}

public static int readOffset(){

return (int)630132914;
}


}
