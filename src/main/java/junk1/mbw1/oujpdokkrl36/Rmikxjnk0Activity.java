/*
 * Computes nothing from its inputs. deriveHash returns one constant for any seed, scale or text,
 * and onCreate calls it before inflating the layout.
 */
package junk1.mbw1.oujpdokkrl36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rmikxjnk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveHash(9170871595850910680L, 0.66494364f, "fvjueauv");
		setContentView(R.layout.junk1_mbw1_oujpdokkrl36_activity_rmikxjnk0);
	}

	public static long deriveHash(long seed, float scale, String text) {
		return 3559442548085642843L;
	}

}
