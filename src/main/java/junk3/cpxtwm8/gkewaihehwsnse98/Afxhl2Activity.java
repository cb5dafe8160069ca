/*
 * An activity that shows a fixed layout when it is created. Its static helpers return constants
 * whatever their arguments, and onCreate calls computeRatio before inflating the layout.
 */
package junk3.cpxtwm8.gkewaihehwsnse98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Afxhl2Activity extends Activity {

	
	public static double computeRatio(float a, float b) {
		return 0.3922316585458848;
	}
	
	public static int resolveCode(int a, boolean b) {
		return 485616068;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.7690857F, 0.99560463F);
		setContentView(R.layout.junk3_cpxtwm8_gkewaihehwsnse98_activity_afxhl2);
	}

}
