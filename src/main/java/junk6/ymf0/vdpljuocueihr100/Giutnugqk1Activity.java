/*
 * Shows a fixed layout on creation after calling a static helper that returns a constant string.
 */
package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Giutnugqk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so this call changes no state.
		readLabel(-747985894);
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_giutnugqk1);
	}

	public static String readLabel(int index) {
		return "xngdmyykiw";
	}
}
