/*
 * Shows one screen from its layout resource and then calls getScale, which, like getCode and
 * isReady, returns a fixed value.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Uyris0Activity extends Activity {

	public static float getScale() {
		return 0.60546756F;
	}

	public static int getCode() {
		return 1828838995;
	}

	/**
	 * Returns false for every flag value, including zero and negatives.
	 */
	public static boolean isReady(long flag) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_uyris0);
				getScale();
	}

}
