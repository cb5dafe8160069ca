/*
 * Activity that calls scaleValue before inflating its layout; scaleValue returns the same float
 * for any value and factor, so the negative input there changes nothing.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ValueActivity extends Activity {

	
	public static float scaleValue(int value, double factor) {
		
		return 0.3896894F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
scaleValue(-1717828017, 0.5461901456966818);
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_wchihsy4);
	}

}
