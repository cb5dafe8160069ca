/*
 * Inflates its layout after calling getRetries, which returns a constant int whatever width or
 * float is given. flush does nothing, isAllowed returns false for every index and id, and
 * getDensity returns a fixed double.
 */
package junk7.koa3.lqmbotbly119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Djsgvdx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dummyInt = getRetries(-1732658872,0.982419F);
        setContentView(R.layout.junk7_koa3_lqmbotbly119_activity_djsgvdx3);
    }
	public static void flush(long min,float blankValue){
		;
	}
	public static boolean isAllowed(String index,int id){
		return false;
	}
	public static int getRetries(int width,float blankValue){
		return 429323448;
	}
	public static double getDensity(){
		return 0.9859752887738521;
	}
}
