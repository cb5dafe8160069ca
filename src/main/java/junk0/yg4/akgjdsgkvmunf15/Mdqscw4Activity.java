/*
 * Inflates its layout and then calls smoothSample, which returns the same float for any input; the
 * returned value is ignored.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mdqscw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_mdqscw4);
		smoothSample(0.47423255f);
	}

	public static float smoothSample(float scatter) {
		return 0.41762263f;
	}

}
