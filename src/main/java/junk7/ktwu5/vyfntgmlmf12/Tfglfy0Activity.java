/*
 * An activity screen that calls backupLabel before setting its layout; setRetention has an empty
 * body.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Tfglfy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// backupLabel ignores interval and useId, so it returns the same fixed string here, and
		// that string is discarded.
		backupLabel(-7042913162416562957L, true);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_tfglfy0);
	}

	public static void setRetention(int days){
	}

	public static String backupLabel(long interval, boolean useId){
		return "ftmgqpg";
	}
}
