package junk6.cvh5.mjcoq141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Iylxbug7Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
seedValue();
setContentView(R.layout.junk6_cvh5_mjcoq141_activity_iylxbug7);
}

/**
 * Both helpers here return fixed literals, so the seed is identical on every call.
 */
public static long seedValue(){

return (long)-7268426160288936231L;
}

public static int maxRetries(){

return (int)-864018509;
}


}
