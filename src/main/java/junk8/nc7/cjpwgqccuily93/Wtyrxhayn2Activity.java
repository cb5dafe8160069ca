/*
 * Shows one screen by inflating its layout in onCreate. Both checks report true for any flag,
 * alpha, width, visibility or count, including zero or negative values.
 */
package junk8.nc7.cjpwgqccuily93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wtyrxhayn2Activity extends Activity {

	public static boolean isSupported(int flag, float alpha, double width, boolean visible) {
		return true;
	}

	public static boolean isAvailable(int count) {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_nc7_cjpwgqccuily93_activity_wtyrxhayn2);
			}

}
