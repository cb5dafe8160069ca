/*
 * An activity screen that calls isComplete before setting its layout; the three static helpers
 * each return a fixed value.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Fhrktunx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isComplete returns true whatever the offset or verified flag, and the result is dropped.
		isComplete(-1260485312035306985L, true);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_fhrktunx2);
	}

	/**
	 * uploadId returns the same negative long for any chunkSize or fileName.
	 */
	public static long uploadId(int chunkSize, String fileName){
		return -6900449412969302351L;
	}

	public static int chunkCount(boolean retry){
		return 1338499511;
	}

	public static boolean isComplete(long offset, boolean verified){
		return true;
	}
}
