/*
 * Android activity that calls isKnown and then inflates one fixed layout; isKnown always answers
 * false, isEligible always true and readRank a constant.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nqxyre3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isKnown("edv");
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_nqxyre3);
	}

	public static boolean isKnown(String token) {
		return false;
	}

	public static boolean isEligible(int level) {
		return true;
	}

	public static int readRank() {
		return -352363574;
	}

}
