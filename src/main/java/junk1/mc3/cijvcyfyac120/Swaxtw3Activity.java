/*
 * Inflates its layout in onCreate and then calls describeValue, which returns one fixed string for
 * any float, NaN included.
 */
package junk1.mc3.cijvcyfyac120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Swaxtw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_mc3_cijvcyfyac120_activity_swaxtw3);
		describeValue(0.22275847f);
	}

	public static String describeValue(float value) {
		return "najvmgac";
	}

}
