/*
 * Android activity that calls calcRadius and then inflates one fixed layout; both helpers return
 * constants, so neither radius nor delta varies with input.
 */
package junk5.axg5.vdxmnkfbexyb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rttgk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calcRadius(-7785341727686551261L, 0.49180704F, 0.042823374F);
		setContentView(R.layout.junk5_axg5_vdxmnkfbexyb10_activity_rttgk1);
	}

	public static float calcRadius(long limit, float amount, float bias) {
		return 0.49985003F;
	}

	/**
	 * Same delta for either mode.
	 */
	public static double calcDelta(double bias, boolean mode) {
		return 0.0003361781977040401;
	}

}
