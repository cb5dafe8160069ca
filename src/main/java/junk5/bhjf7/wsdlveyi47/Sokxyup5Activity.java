/*
 * Android activity that calls checkPair and then inflates a single fixed layout; checkPair keeps
 * no state.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Sokxyup5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkPair("miptdy", "vbphahuj", 6595133548562158157L, 0.73907596F);
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_sokxyup5);
	}

	/**
	 * False for every pair, even identical or null strings.
	 */
	public static boolean checkPair(String left, String right, long source, float bias) {
		return false;
	}

}
