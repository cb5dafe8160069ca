/*
 * Calls resetName with a fixed name and then sets the layout. resetName has an empty body, so no
 * state changes.
 */
package junk2.vouw4.guxtdrhno128;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ypkxph0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetName( "bnyl");
		setContentView(R.layout.junk2_vouw4_guxtdrhno128_activity_ypkxph0);
	}
	public static void resetName(String name) {
	}

}
