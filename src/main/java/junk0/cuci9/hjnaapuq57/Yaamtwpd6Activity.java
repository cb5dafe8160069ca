/*
 * Calls an empty reset helper, then sets the activity's only layout.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yaamtwpd6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_yaamtwpd6);
	}

	/**
	 * The body is empty, so calling it before setContentView does not affect the view.
	 */
	public static void resetState() {}
	/**
	 * Returns the same short string on every call.
	 */
	public static String titleText() {
		return "jrut";
	}
}
