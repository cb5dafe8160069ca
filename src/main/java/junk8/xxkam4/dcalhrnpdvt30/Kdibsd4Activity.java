/*
 * Shows one screen from its layout resource; both static helpers return a fixed literal whatever
 * their arguments.
 */
package junk8.xxkam4.dcalhrnpdvt30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kdibsd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is discarded before the layout is set.
		ratioFor("jlqxbm", 0.9474856F);
		setContentView(R.layout.junk8_xxkam4_dcalhrnpdvt30_activity_kdibsd4);
	}

	public static long hashKey(int value, String tag) {
		return 3161774024745136389L;
	}

	public static float ratioFor(String key, float delta) {
		return 0.040061057F;
	}

}
