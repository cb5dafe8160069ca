/*
 * An activity screen that sets its layout and then calls downloadRate, whose constant double is
 * discarded.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jjogeatgo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_jjogeatgo4);
		downloadRate();
	}

	public static double downloadRate(){
		return 0.7621758044163872;
	}

	/**
	 * isCached returns false for every scanId and key.
	 */
	public static boolean isCached(double scanId, long key){
		return false;
	}

	/**
	 * byteOffset ignores page and taskId and returns one fixed long.
	 */
	public static long byteOffset(int page, int taskId){
		return 3266102445205342066L;
	}
}
