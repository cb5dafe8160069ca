/*
 * Displays one screen; onCreate calls applyDelay before inflating the layout. The two void helpers
 * have empty bodies and the other three return a fixed value whatever their arguments, so none of
 * them waits, tints or alters views.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wxmuga3Activity extends Activity {

	public static void applyTint(String data, float alpha) {
	}

	public static float measureWeight(float width, double height, String prefix, double scale) {
		return 0.11349946F;
	}

	public static String getHint(double height, String prefix, boolean valid) {
		return "xykqhur";
	}

	public static boolean isAllowed(int index, String name, double ratio) {
		return true;
	}

	public static void applyDelay(float ratio, long limit, int code) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is delayed here: applyDelay returns at once, so the layout is set without any
		// pause.
		applyDelay(0.69488627F, 7022173178115221273L, -1833682042);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_wxmuga3);
			}

}
