/*
 * onCreate calls removeAt with an index and then sets the layout. Neither removeAt nor enqueueItem
 * holds or changes any collection.
 */
package junk4.alombj1.hyyfsvltuwivd84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Gjyloj2Activity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		removeAt(1249978920);
		setContentView(R.layout.junk4_alombj1_hyyfsvltuwivd84_activity_gjyloj2);
	}

	public static void enqueueItem(String item) {
	}

	/**
	 * Reports true for any index, including negative or out-of-range ones, because nothing is
	 * checked.
	 */
	public static boolean removeAt(int index) {
		return true;
	}
}
