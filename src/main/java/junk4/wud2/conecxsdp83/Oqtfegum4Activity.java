/*
 * Passes a fixed name, ratio, flag and label to buildTag, drops the int it returns, and sets the
 * layout. The string, weight and boolean helpers all return constants, and noteText returns
 * immediately.
 */
package junk4.wud2.conecxsdp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Oqtfegum4Activity extends Activity {

	public static String nameFor(long id, String label) {
		return "xhvm";
	}

	public static void noteText(String txt) {
	}

	/**
	 * txt is never parsed, so null or malformed text does not throw, and the same double is
	 * returned.
	 */
	public static double parseWeight(String txt) {
		return 0.9180151091315429;
	}

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		String name = "iegxkvj";
		double ratio = 0.8808361428854113;
		boolean flag = false;
		String label = "lrcmbytp";
		buildTag(name, ratio, flag, label);
		setContentView(R.layout.junk4_wud2_conecxsdp83_activity_oqtfegum4);
	}

	public static boolean isLikely(long total, double ratio) {
		return false;
	}

	/**
	 * The int does not depend on any argument, so calls with different names or labels get the
	 * same value.
	 */
	public static int buildTag(String name, double ratio, boolean flag, String label) {
		return -1564119406;
	}
}
