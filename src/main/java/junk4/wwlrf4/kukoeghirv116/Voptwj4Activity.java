/*
 * Activity that, in onCreate, runs the superclass setup and calls validateInput, which returns
 * false for every input and changes nothing, and then sets its layout.
 */
package junk4.wwlrf4.kukoeghirv116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Voptwj4Activity extends Activity {

	public static boolean validateInput( String text, boolean flag, int count, String label){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateInput(
			"doyb",
			true,
			330858133,
			"vut");
		setContentView(R.layout.junk4_wwlrf4_kukoeghirv116_activity_voptwj4);
	}

}
