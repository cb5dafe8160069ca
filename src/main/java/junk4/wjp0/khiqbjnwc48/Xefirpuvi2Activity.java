/*
 * Builds an entry description from fixed locals through describeEntry, then sets the layout
 * without using that string.
 */
package junk4.wjp0.khiqbjnwc48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xefirpuvi2Activity extends Activity {

	/**
	 * Returns the same string for every input; a negative amount, like the one passed from
	 * onCreate, is neither checked nor used.
	 */
	public static String describeEntry(String name, double ratio, int amount, boolean flag) {
		return "kbkcabdekl";
	}

	@Override public void onCreate(Bundle red) {
		super.onCreate(red);
		String name = "ihiuihxwnk";
		double ratio = 0.35765118253787764;
		int amount = -99992973;
		boolean flag = true;
		describeEntry(name, ratio, amount, flag);
		setContentView(R.layout.junk4_wjp0_khiqbjnwc48_activity_xefirpuvi2);
	}
}
