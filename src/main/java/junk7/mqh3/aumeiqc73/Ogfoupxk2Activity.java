/*
 * Inflates a single layout in onCreate after calling isExpanded and dropping its result.
 * isExpanded always returns false, and getItemCount always returns the same int, whatever
 * arguments are passed.
 */
package junk7.mqh3.aumeiqc73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ogfoupxk2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpanded(-2159279907615554742L, false, 0.71647084F);
		setContentView(R.layout.junk7_mqh3_aumeiqc73_activity_ogfoupxk2);
	}
	
	public static boolean isExpanded(long id, boolean flag, float total) {
		return false;
	}public static int getItemCount(int index, float first, float second) {
		return 1909710843;
	}

}
