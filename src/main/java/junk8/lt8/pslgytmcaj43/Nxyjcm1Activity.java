/*
 * Inflates one layout in onCreate after calling computeCount, whose result is fixed and
 * independent of its float arguments and the flag.
 */
package junk8.lt8.pslgytmcaj43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nxyjcm1Activity extends Activity {

	public static int computeCount(boolean visible, float ratio, float factor, float scale) {
		return 1956393782;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call has no side effects, so placing it before setContentView changes nothing.
		computeCount(true, 0.95635825F, 0.26186508F, 0.74160355F);
		setContentView(R.layout.junk8_lt8_pslgytmcaj43_activity_nxyjcm1);
			}

}
