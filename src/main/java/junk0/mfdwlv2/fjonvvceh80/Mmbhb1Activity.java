/*
 * Calls showNotice, whose body is empty, and then inflates its layout. formatMessage yields
 * "buqbow" and resetTimer does nothing, whatever arguments they get, and the class has no fields.
 */
package junk0.mfdwlv2.fjonvvceh80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mmbhb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showNotice("hchkpan", 0.39308555527406863);
		setContentView(R.layout.junk0_mfdwlv2_fjonvvceh80_activity_mmbhb1);
	}

	public static void showNotice(String other, double density) {
	}

	public static String formatMessage(int segment, String other, double density, long cleanTickA) {
		return "buqbow";
	}

	public static void resetTimer(float scatter) {
	}

}
