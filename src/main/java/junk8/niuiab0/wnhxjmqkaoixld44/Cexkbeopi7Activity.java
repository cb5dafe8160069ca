/*
 * Inflates one layout in onCreate, calling getOffset first; getOffset takes no input and returns
 * the same small constant each time, so the call does not alter the screen.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cexkbeopi7Activity extends Activity {

	public static double getOffset() {
		return 0.03455353143785478;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_cexkbeopi7);
			}

}
