/*
 * An activity that sets its layout and then calls buildLabel, which returns the same string
 * whatever float and string it receives.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qlggmw7Activity extends Activity {

	public static String buildLabel(float a, String b) {
		return "bjn";
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_qlggmw7);
		buildLabel(0.057793498F, "xjkvisxup");
	}

}
