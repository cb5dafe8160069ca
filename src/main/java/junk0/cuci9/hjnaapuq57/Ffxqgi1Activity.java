/*
 * Sets a single layout on creation, then calls a flag helper and ignores its answer.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ffxqgi1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_ffxqgi1);
		isEnabled(true);
	}

	/**
	 * Returns true for either flag value.
	 */
	public static boolean isEnabled(boolean flag) { return true; }
}
