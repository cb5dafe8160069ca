/*
 * Shows one layout on creation after calling getHeader and discarding its value. All three static
 * helpers return literals, and getPosition never reads its text argument, so a null text is
 * accepted.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vditx5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeader();
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_vditx5);
	}

	public static int getPosition(String text) {
		return -324967363;
	}
	public static String getHeader() {
		return "wforcuhvbp";
	}
	public static long getOffset() {
		return 2422739218321294093L;
	}

}
