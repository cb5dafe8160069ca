/*
 * Displays one fixed layout as an Android activity; the static helpers return constants and ignore
 * their arguments, so none of them affect what is shown.
 */
package junk5.awvnhb3.lgmtkdanm94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Hwmhombf1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires this superclass call; skipping it makes Android throw
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);

		isEnabled(1276288097, 0.6908999721569217);
		setContentView(R.layout.junk5_awvnhb3_lgmtkdanm94_activity_hwmhombf1);
	}

	public static boolean isEnabled(int level, double label) {
		return false;
	}

	public static long mixKey(long source, int value) {
		return -2764185119538205172L;
	}

	public static long nextSeed(boolean status) {
		return -5738476521435046544L;
	}

}
