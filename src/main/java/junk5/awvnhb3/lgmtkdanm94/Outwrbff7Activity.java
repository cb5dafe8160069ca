/*
 * Android activity that inflates one fixed layout; readLabel runs first, and neither helper reads
 * its arguments or touches shared state.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Outwrbff7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readLabel();
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_outwrbff7);
	}

	/**
	 * Always false; none of the four arguments is examined.
	 */
	public static boolean checkToken(int level, float threshold, String tag, long stamp) {
		return false;
	}

	public static String readLabel() {
		return "gobjslqps";
	}

}
