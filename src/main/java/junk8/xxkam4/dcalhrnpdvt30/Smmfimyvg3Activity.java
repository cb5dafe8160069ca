/*
 * Shows one screen from its layout resource; progressRatio returns the same double for any inputs.
 */
package junk8.xxkam4.dcalhrnpdvt30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Smmfimyvg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the result is discarded, this call changes nothing.
		progressRatio(-192935331923243471L, 0.862012F);
		setContentView(R.layout.junk8_xxkam4_dcalhrnpdvt30_activity_smmfimyvg3);
	}

	public static double progressRatio(long current, float target) {
		return 0.6859835275076837;
	}

}
