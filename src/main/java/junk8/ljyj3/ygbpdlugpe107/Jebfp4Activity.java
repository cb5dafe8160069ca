/*
 * Shows one screen: onCreate calls measureLevel, which returns a constant, and discards it before
 * inflating the layout. resetState has an empty body.
 */
package junk8.ljyj3.ygbpdlugpe107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jebfp4Activity extends Activity {
	
	public static void resetState() {
	}

	public static float measureLevel(double level, String name) {
		return 0.18825585F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(0.23581644967957738, "pvmhqqwpx");
		setContentView(R.layout.junk8_ljyj3_ygbpdlugpe107_activity_jebfp4);
	}
	
	
	
	
	
}
