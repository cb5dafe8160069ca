/*
 * Calls sampleWeight, ignoring its result, and then inflates its layout. sampleWeight and
 * measureRadius take no arguments, and each returns one fixed number.
 */
package junk0.uw4.agrrjjkyoa69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Aknpjqlbl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight();
		setContentView(R.layout.junk0_uw4_agrrjjkyoa69_activity_aknpjqlbl2);
	}

	public static float sampleWeight() {
		return 0.9750879f;
	}

	public static double measureRadius() {
		return 0.9791336112127146;
	}

}
