/*
 * Formats a fixed double and long pair before setting the layout. Both formatters return set
 * strings that never contain their inputs, so any value formats to the same text.
 */
package junk2.vgbbn8.sxobacg36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kpkjjclp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatPair( 0.40932483369699957d,  5756155753713144879L);
		setContentView(R.layout.junk2_vgbbn8_sxobacg36_activity_kpkjjclp1);
	}
	public static String formatFloat(float value) {
		return "aio";
	}
	public static String formatPair(double first, long second) {
		return "dnecwh";
	}

}
