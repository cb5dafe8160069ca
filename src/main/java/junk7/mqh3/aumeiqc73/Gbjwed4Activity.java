/*
 * Displays one layout from onCreate after calling getLastLogin and discarding what it returns. The
 * four static methods share no fields, and each returns the same literal for any input, including
 * null strings, which are never dereferenced.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gbjwed4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long returned here is ignored; the call comes before setContentView but does not
		// touch any view.
		getLastLogin(-1514677903, "weaobc");
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_gbjwed4);
	}
	
	public static String getDisplayName(long label, String text) {
		return "swciejxmbg";
	}
	public static float getAvatarScale(boolean flag, float scale) {
		return 0.16502339F;
	}
	public static long getUserId(int passes, float first, float second, String text) {
		return -8203448611544358823L;
	}
	public static long getLastLogin(int site, String text) {
		return -7841983819822010398L;
	}

}
