/*
 * Activity that calls isEnabled, which returns false for any flag and ratio, before setting its
 * layout. buildTag likewise returns a fixed string.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gufmcpf0Activity extends Activity {

	public static boolean isEnabled( boolean flag, float ratio){
		return false;
	}

	public static String buildTag(){
		return "tugg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled(
			false,
			0.5003061f);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_gufmcpf0);
	}

}
