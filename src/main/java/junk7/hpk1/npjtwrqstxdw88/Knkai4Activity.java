/*
 * Displays its layout after calling getFactor for a fixed float kept in a local. getTotal returns
 * a constant long without reading its strings or doubles, so null or NaN arguments change nothing.
 */
package junk7.hpk1.npjtwrqstxdw88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Knkai4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
float dummyFloat = getFactor();
        setContentView(R.layout.junk7_hpk1_npjtwrqstxdw88_activity_knkai4);
    }
	public static long getTotal(String count,String data,double capacity,double samp){
		return 9181672541478692474L;
	}
	public static float getFactor(){
		return 0.29003805F;
	}
}
