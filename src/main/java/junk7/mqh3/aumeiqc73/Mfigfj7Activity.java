/*
 * Shows one layout on creation after calling getGreeting, whose fixed string is discarded.
 * getFooter likewise returns a constant and does not read its inputs.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mfigfj7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGreeting(0.8221596000484569, 0.6263024F);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_mfigfj7);
	}
	
	/**
	 * The same string comes back for any years or ratio value.
	 */
	public static String getGreeting(double years, float ratio) {
		return "lqjgup";
	}
	public static String getFooter(double value, boolean flag) {
		return "lrpmdclfg";
	}

}
