/*
 * Activity that calls reset, whose body is empty, and then inflates its layout; no state is shared
 * or changed.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ResetActivity extends Activity {

	
	public static void reset() {
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
reset();
		setContentView(R.layout.junk5_odqtp6_mqucsgjk68_activity_cexekunr3);
	}

}
