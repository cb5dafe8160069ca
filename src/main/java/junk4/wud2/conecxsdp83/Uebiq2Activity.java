/*
 * Compares two fixed strings through matchPair, ignores the answer, and shows its layout;
 * resetCounter has an empty body.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uebiq2Activity extends Activity {

	/**
	 * Returns false even when first equals second, since neither string is compared.
	 */
	public static boolean matchPair(float scale, String first, String second) {
		return false;
	}

	@Override public void onCreate(Bundle blue) {
		super.onCreate(blue);
		float scale = 0.3070138F;
		String first = "omp";
		String second = "jpb";
		matchPair(scale, first, second);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_uebiq2);
	}

	public static void resetCounter() {
	}
}
