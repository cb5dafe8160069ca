/*
 * Activity that sets its layout in onCreate and then calls computeGain, which returns a fixed
 * float and changes no state.
 */
package junk4.xca7.wbqbmjsosbumb17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qxwqibqx4Activity extends Activity {

	public static float computeGain(){
		return 0.5429141f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xca7_wbqbmjsosbumb17_activity_qxwqibqx4);
		
		computeGain(
			);
	}

}
