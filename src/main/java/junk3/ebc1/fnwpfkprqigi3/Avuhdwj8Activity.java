/*
 * An activity that sets its layout and then calls isReady, which always returns false. The other
 * helper returns a fixed int.
 */
package junk3.ebc1.fnwpfkprqigi3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Avuhdwj8Activity extends Activity {

	public static boolean isReady() {
		return false;
	}
	
	public static int versionCode() {
		return 197362864;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ebc1_fnwpfkprqigi3_activity_avuhdwj8);
		isReady();
	}

}
