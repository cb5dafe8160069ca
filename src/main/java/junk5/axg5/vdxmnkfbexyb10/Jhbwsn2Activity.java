/*
 * Android activity that calls blendLevel, a constant-returning helper, before inflating its single
 * layout.
 */
package junk5.axg5.vdxmnkfbexyb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jhbwsn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		blendLevel(0.30176288F, 4911489404984178200L);
		setContentView(R.layout.junk5_axg5_vdxmnkfbexyb10_activity_jhbwsn2);
	}

	/**
	 * Output is fixed; input and stamp are never read.
	 */
	public static float blendLevel(float input, long stamp) {
		return 0.968323F;
	}

}
