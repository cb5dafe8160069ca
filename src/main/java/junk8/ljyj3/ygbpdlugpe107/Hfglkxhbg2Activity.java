/*
 * Shows one screen: onCreate calls recordSample, whose body is empty so no sample is kept, and
 * then inflates the layout.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hfglkxhbg2Activity extends Activity {
	
	public static void recordSample(long time, int x, int y, String label) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-9188556708266386295L, 791921433, 1050479362, "brqxnrrjyd");
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_hfglkxhbg2);
	}
	
	
	
	
	
}
