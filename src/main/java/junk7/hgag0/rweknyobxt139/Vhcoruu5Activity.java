/*
 * An activity screen that calls pause before setting its layout; pause, logEvent and sendMessage
 * have empty bodies and isValid always returns true.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Vhcoruu5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// pause does nothing with the negative duration, so onCreate does not wait here.
		pause(-9166208856365481933L);
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_vhcoruu5);
	}

	public static void logEvent(String name, int score, long timestamp){
	}

	public static void pause(long duration){
	}

	/**
	 * isValid returns true for every level, tries count and strict setting.
	 */
	public static boolean isValid(double level, int tries, boolean strict){
		return true;
	}

	public static void sendMessage(String message, int attempt){
	}
}
