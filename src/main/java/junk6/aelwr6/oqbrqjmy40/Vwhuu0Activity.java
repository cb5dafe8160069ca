package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vwhuu0Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
reset();
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_vwhuu0);
}

/**
 * Does nothing, so calling it before setContentView has no effect on the screen.
 */
public static void reset(){

}

}
