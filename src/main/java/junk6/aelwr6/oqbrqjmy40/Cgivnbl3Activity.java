/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose returned
 * value is discarded.
 */
package junk6.aelwr6.oqbrqjmy40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cgivnbl3Activity extends Activity {
   
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeChecksum(2006577701, -462532165, -332339561, 26716489);
setContentView(R.layout.junk6_aelwr6_oqbrqjmy40_activity_cgivnbl3);
}

/**
 * Returns one fixed long whatever four ints are passed, so every caller gets the same value.
 */
public static long computeChecksum(int first,int second,int third,int fourth){

return (long)-1216663862597466375L;
}


}
