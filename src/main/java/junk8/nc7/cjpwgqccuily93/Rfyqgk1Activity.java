/*
 * Displays one screen; onCreate calls computeDelay before inflating its layout. The five static
 * helpers return constants, with the three no-argument getters and the two parameterised ones
 * alike ignoring any input.
 */
package junk8.nc7.cjpwgqccuily93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rfyqgk1Activity extends Activity {

	public static int getSlot() {
		return 1979885161;
	}

	public static double getRadius() {
		return 0.45716408145202836;
	}

	public static float getAlpha() {
		return 0.41655344F;
	}

	public static String getName(int size, boolean locked, int code) {
		return "kqpmu";
	}

	public static long computeDelay(double ratio, int limit, boolean locked, int level) {
		return 6987180941197007869L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No delay takes place: computeDelay only returns a fixed long, so setContentView runs
		// immediately afterward.
		computeDelay(0.28886436530437765, 1517182121, true, -661636648);
		setContentView(R.layout.junk8_nc7_cjpwgqccuily93_activity_rfyqgk1);
			}

}
