/*
 * Computes nothing from its inputs: onCreate calls weightOf with fixed values, discards the
 * result, and then shows its layout. The two value helpers return constants, and applyOffset
 * returns at once.
 */
package junk4.vw0.russg92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qygafcg4Activity extends Activity {

	public static void applyOffset(long offset, int count, boolean flag) {
	}

	public static double scaleBy(float scale, long value) {
		return 0.43839336778168714;
	}

	@Override public void onCreate(Bundle yellow) {
		super.onCreate(yellow);
		String label = "dcnsxex";
		float scale = 0.47057283F;
		boolean flag = true;
		weightOf(label, scale, flag);
		setContentView(R.layout.junk4_vw0_russg92_activity_qygafcg4);
	}

	/**
	 * label is never dereferenced, so null is accepted, and the result is the same for every call.
	 */
	public static double weightOf(String label, float scale, boolean flag) {
		return 0.5735695983467114;
	}
}
