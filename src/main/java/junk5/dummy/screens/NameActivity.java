/*
 * Activity with three static helpers that each return a constant whatever their arguments;
 * onCreate calls buildName before inflating its layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class NameActivity extends Activity {

	
	public static String formatPrefix(float value) {
		
		return "bmcll";
	}
	public static int mapIndex(int index, long key) {
		
		return 1594984642;
	}
	public static String buildName(int first, String label, int second) {
		
		return "xhaiubk";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
// The returned string is dropped, and it would be the same for any arguments.
buildName(1266355495, "pvjadxno", 1306118510);
		setContentView(R.layout.junk5_rreb6_ibnrmkpv38_activity_gycibyy1);
	}

}
