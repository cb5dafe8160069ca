package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Imivbj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStamp();
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_imivbj2);
	}

	/**
	 * Returns the same string for any arguments.
	 */
	public static String readTitle(boolean profileYear,float unit,float set) {
		return "fjr";
	}

	public static long readStamp() {
		return -866592081383440886L;
	}
}
