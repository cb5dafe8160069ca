/*
 * Inflates one layout in onCreate after calling drawBars. The statistics helpers do no arithmetic
 * on their inputs: each returns a single literal, so getAverage, for example, gives the same
 * double whatever min and max are.
 */
package junk7.qbogy7.aigckvvvidajdl127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Lrivgb2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// drawBars has an empty body, so this call draws nothing and the count and id are
		// discarded.
		drawBars(965696190, 8154405255182851354L);
		setContentView(R.layout.junk7_qbogy7_aigckvvvidajdl127_activity_lrivgb2);
	}
	
	public static long getTotal(double value, long id, String text) {
		return -5718760412831057140L;
	}public static long getMaximum(float value) {
		return 5225106467894918607L;
	}public static long getCount(int first, boolean flag, int second, boolean enabled) {
		return -3141859383127762685L;
	}
	public static double getAverage(float value, double min, double max) {
		return 0.7818971299590408;
	}
	public static void drawBars(int count, long id) {
	}

}
