package junk6.cltif9.utroagwwdbhn18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ahrfwg3Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
fetchSummary();
setContentView(R.layout.junk6_cltif9_utroagwwdbhn18_activity_ahrfwg3);
}

public static String fetchSummary(){

return (String)"ipmyti";
}

public static void logEvent(long timestamp,double value){

}

/**
 * Reports true for any timestamp, including zero or negative ones.
 */
public static boolean isExpired(long timestamp){

return (boolean)true;
}

public static String formatTitle(long id){
return "thtqpg";
}


}
