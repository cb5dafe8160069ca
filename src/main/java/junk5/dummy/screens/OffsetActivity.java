/*
 * Activity that calls readOffsetRatio, which returns the same float on every call, ignores the
 * result, and then inflates its layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class OffsetActivity extends Activity {

	
	public static float readOffsetRatio() {
		
		return 0.009455144F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
readOffsetRatio();
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_onupdl2);
	}

}
