/*
 * Sets its layout on creation and does nothing else. chooseBrightness is not called from onCreate,
 * and it returns the same int whether flag is true or false.
 */
package junk4.aoha9.lswlaywfgcn123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hogncsn0Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_aoha9_lswlaywfgcn123_activity_hogncsn0);
	}

	public static int chooseBrightness(boolean flag) {
		return 1679959527;
	}
}
