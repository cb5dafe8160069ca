/*
 * Android activity that calls logNote, which does nothing with its note, and then inflates one
 * fixed layout with no further setup.
 */
package junk5.bhjf7.wsdlveyi47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kpfna2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logNote("fqtqcmcb");
		setContentView(R.layout.junk5_bhjf7_wsdlveyi47_activity_kpfna2);
	}

	public static void logNote(String note) {

	}

}
