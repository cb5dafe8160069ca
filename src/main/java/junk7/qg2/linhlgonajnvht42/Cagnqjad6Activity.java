/*
 * Shows one layout after getStepCount returns a constant, which onCreate discards; the float
 * argument is never read.
 */
package junk7.qg2.linhlgonajnvht42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cagnqjad6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStepCount(0.60660547F);
		setContentView(R.layout.junk7_qg2_linhlgonajnvht42_activity_cagnqjad6);
	}

	public static int getStepCount(float value) {
		return 1206221063;
	}
}
