/*
 * Activity whose static helpers each return a constant, except logValue, whose body is empty;
 * onCreate calls computeChecksum once and then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ChecksumActivity extends Activity {

	
	public static void logValue(float value, String label) {
		
	}
	public static boolean isValid(double value, String label, int count) {
		
		return true;
	}
	public static float scaleRatio(float ratio, boolean flag, boolean otherFlag) {
		
		return 0.27100968F;
	}
	/**
	 * The result depends on neither enabled, label nor the start and end range, so a start greater
	 * than end, as passed from onCreate, is accepted without error.
	 */
	public static long computeChecksum(boolean enabled, String label, long start, long end) {
		
		return -7806095267523666515L;
	}
	public static long readOffset(long position, String label, int count) {
		
		return -1161954724876449561L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeChecksum(false, "lfsadxjcvj", 6068425419031288401L, 3520354166682536385L);
		setContentView(R.layout.junk5_odqtp6_mqucsgjk68_activity_efhiii0);
	}

}
