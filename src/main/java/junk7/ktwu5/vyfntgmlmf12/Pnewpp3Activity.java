/*
 * An activity screen that calls exportCount before setting its layout; exportName, exportLimit,
 * exportCount and exportScore return constants, and setQuality has an empty body.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pnewpp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// exportCount returns the same int whether paused is true or false, and the value is
		// discarded.
		exportCount(true);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_pnewpp3);
	}

	public static String exportName(String channel, boolean secure, long uptimeMs, float gain){
		return "ccapcwct";
	}

	/**
	 * setQuality does nothing with retentionDays.
	 */
	public static void setQuality(int retentionDays){
	}

	public static int exportLimit(){
		return 1153550998;
	}

	public static int exportCount(boolean paused){
		return 1846366987;
	}

	public static int exportScore(float uptimePct, float peakMem, float loadAvg, boolean flag){
		return -438919548;
	}
}
