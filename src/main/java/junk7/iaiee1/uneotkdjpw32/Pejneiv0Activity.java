/*
 * An activity screen that calls recordTotal, whose body is empty, and then sets its layout, so
 * onCreate only restores base state and shows the view.
 */
package junk7.iaiee1.uneotkdjpw32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Pejneiv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordTotal(0.7300198437931974, true);
		setContentView(R.layout.junk7_iaiee1_uneotkdjpw32_activity_pejneiv0);
	}

	public static void recordTotal(double price, boolean member){
	}
}
