/*
 * Activity that sets its layout and then calls computeChecksum, which returns the same long
 * whatever values it is passed. notifyChange has an empty body, so calling it changes nothing.
 */
package junk4.xxqdtf8.tfryowhicqk63;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Yjjxr0Activity extends Activity {

	public static long computeChecksum(long first, int count, long second){
		return -6803518451884682391L;
	}

	public static void notifyChange(int count){
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xxqdtf8_tfryowhicqk63_activity_yjjxr0);
		
		computeChecksum(
			4828141726185839706L,
			-809024504,
			-4866929779367910618L);
	}

}
