/*
 * Inflates one layout in onCreate and calls none of its helpers. applyNote has an empty body,
 * getTag returns a fixed string, and isDisabled reports false on every call.
 */
package junk8.niuiab0.wnhxjmqkaoixld44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yihdw2Activity extends Activity {

	public static void applyNote(double ratio, String prefix, float offset, String name) {
	}

	public static String getTag() {
		return "dhupue";
	}

	public static boolean isDisabled() {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_niuiab0_wnhxjmqkaoixld44_activity_yihdw2);
			}

}
