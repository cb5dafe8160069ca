/*
 * Android activity that calls measureGap before inflating one fixed layout; both static helpers
 * return constants regardless of arguments, so nothing shown depends on them.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Shmvvcii3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureGap("suwb", "ild", 870097883);
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_shmvvcii3);
	}

	public static double measureGap(String key, String alias, int weight) {
		return 0.08309269703255928;
	}

	/**
	 * Constant result; ratio, flags, limit and stamp are all ignored.
	 */
	public static long deriveStamp(float ratio, int flags, double limit, long stamp) {
		return 4213000644053965924L;
	}

}
