package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vmvgk4Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countItems(true);
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_vmvgk4);
}

/**
 * The result is the same negative int whether or not the flag is set.
 */
public static int countItems(boolean includeHidden){

return (int)-176228264;
}

public static long sumAmounts(int count,long amount,float rate){
return (long)1183136979085233418L;
}


}
