/*
 * Shows one screen: onCreate inflates the layout, then calls clampValue and drops its result.
 * clampValue returns a fixed float for any bounds, even here where min exceeds max.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Peegsmymn4Activity extends Activity {
	
	public static float clampValue(long value, float min, float max) {
		return 0.73928463F;
	}

	public static boolean isAllowed(double level, boolean strict) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_peegsmymn4);
		clampValue(-3784168200576558327L, 0.4723261F, 0.34476733F);
	}
	
	
	
	
	
}
