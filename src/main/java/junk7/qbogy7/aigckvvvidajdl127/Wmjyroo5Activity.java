/*
 * Inflates one layout after calling showMenu, which has an empty body, so no menu is shown.
 * getMenuId returns the same long for every index, with no bounds check.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wmjyroo5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showMenu(0.9849786F, "xgtcgmq", false);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_wmjyroo5);
	}
	
	public static void showMenu(float value, String text, boolean flag) {
	}
	public static long getMenuId(int index) {
		return 1410478528808199760L;
	}

}
