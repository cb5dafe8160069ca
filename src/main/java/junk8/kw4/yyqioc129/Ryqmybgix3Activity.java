/*
 * Shows one screen: onCreate inflates the layout, then calls scaleRatio and drops its result.
 * readRetryCount returns a negative count and the other helpers return constants, none depending
 * on their arguments.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ryqmybgix3Activity extends Activity {
	
	public static int readRetryCount() {
		return -441699232;
	}

	public static float scaleRatio(String label, boolean strict, double ratio, boolean invert) {
		return 0.65114796F;
	}

	public static String loadTitle() {
		return "cbuctk";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_ryqmybgix3);
		scaleRatio("vxheon", false, 0.02815192734005212, false);
	}
	
	
	
	
	
}
