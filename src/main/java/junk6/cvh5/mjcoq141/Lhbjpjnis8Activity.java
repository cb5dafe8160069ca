package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lhbjpjnis8Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
startTime();
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_lhbjpjnis8);
}

/**
 * startTime and endTime return separate constants, so no duration is derived between them here.
 */
public static long startTime(){

return (long)254671365470046799L;
}

public static long endTime(){

return (long)5064642926912908618L;
}

public static float weightOf(String name){

return (float)0.974164F;
}

public static int pageCount(){

return (int)-954564251;
}

/**
 * Returns the same tag for any name, flags or alpha.
 */
public static String tagFor(String name,boolean visible,boolean selected,float alpha){
return "maxyb";
}


}
