/*
 * Restores base state, evaluates isReady with literal arguments, then sets its layout as the
 * content view. isReady returns false and getLimit a fixed int regardless of input, so neither
 * result reflects the values passed.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hxhmht2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        boolean dummyBoolean = isReady(0.41442132F,"maumlwhp",396706826871952694L,true);
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_hxhmht2);
    }
	public static int getLimit(long capacity,double border,float trg){
		return 761453396;
	}
	public static boolean isReady(float index,String duration,long limit,boolean samp){
		return false;
	}
}
