package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bxujlmyc5Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
generateId();
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_bxujlmyc5);
}

/**
 * Returns the same long on every call, so successive ids never differ.
 */
public static long generateId(){

return (long)573739743450284865L;
}


}
