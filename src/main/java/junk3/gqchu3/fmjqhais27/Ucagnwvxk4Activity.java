/*
 * An activity whose onCreate only sets its layout. parseSize and sumTicks return fixed negative
 * longs for any input, and flushBuffers does nothing.
 */
package junk3.gqchu3.fmjqhais27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ucagnwvxk4Activity extends Activity {

	public static long parseSize(String a) {
		return -4678614463001337382L;
	}
	
	public static long sumTicks(float a, float b) {
		return -8425419619324124732L;
	}
	
	public static void flushBuffers() {
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gqchu3_fmjqhais27_activity_ucagnwvxk4);
	}

}
