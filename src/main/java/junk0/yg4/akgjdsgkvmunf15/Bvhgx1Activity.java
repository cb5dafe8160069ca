/*
 * Inflates its layout and then calls adjustLevel, ignoring the float it returns. Every helper
 * returns a literal without reading its inputs: passesFilter is always true, while sumTicks and
 * bucketSize yield negative numbers for any arguments.
 */
package junk0.yg4.akgjdsgkvmunf15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Bvhgx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yg4_akgjdsgkvmunf15_activity_bvhgx1);
		adjustLevel("syefdhd", 0.47258645f, 0.47964263f);
	}

	public static boolean passesFilter(float scatter, String tickA, double density) {
		return true;
	}

	public static long sumTicks(float scatter, float secondScatter) {
		return -3738847557525007452L;
	}

	public static float adjustLevel(String tickA, float scatter, float secondScatter) {
		return 0.32533056f;
	}

	public static int bucketSize(long tick, double density) {
		return -663261639;
	}

}
