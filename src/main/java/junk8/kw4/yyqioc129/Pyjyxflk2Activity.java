/*
 * Shows one screen: onCreate calls mixHash and discards its result, then inflates the layout. Each
 * helper returns its own fixed long, so mixHash gives the same value for any seed, text or weight.
 */
package junk8.kw4.yyqioc129;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pyjyxflk2Activity extends Activity {
	
	public static long readBaseTime() {
		return 7750642088595442737L;
	}

	public static long mixHash(long seed, String text, float weight) {
		return 3288517410137986377L;
	}

	public static long adjustOffset(long offset, boolean forward) {
		return 4837594784436115302L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixHash(2116620276238669957L, "fljwuk", 0.7633382F);
		setContentView(R.layout.junk8_kw4_yyqioc129_activity_pyjyxflk2);
	}
	
	
	
	
	
}
