/*
 * Sets the layout first, then checks fixed bounds through checkBounds and discards the boolean it
 * returns.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pmrma5Activity extends Activity {

	/**
	 * Returns true even when low exceeds high or ratio falls outside them, since no comparison is
	 * made.
	 */
	public static boolean checkBounds(double low, double high, long total, double ratio) {
		return true;
	}

	@Override public void onCreate(Bundle green) {
		super.onCreate(green);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_pmrma5);
		double low = 0.571505597665014;
		double high = 0.9038182676494058;
		long total = 7947506329492136368L;
		double ratio = 0.15000800497589528;
		checkBounds(low, high, total, ratio);
	}
}
