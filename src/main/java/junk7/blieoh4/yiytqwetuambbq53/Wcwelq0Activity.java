package junk7.blieoh4.yiytqwetuambbq53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Wcwelq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureMargin();
		setContentView(R.layout.junk7_blieoh4_yiytqwetuambbq53_activity_wcwelq0);
	}

	public static double readWeight() {
		return 0.2043851190595427;
	}

	public static String readCaption(long area) {
		return "qxyos";
	}

	public static String readHint(String content,float weight,int limit) {
		return "wuqw";
	}

	public static float measureMargin() {
		return 0.15450853F;
	}

	/**
	 * The body is empty, so calling it changes nothing.
	 */
	public static void applyOffset(int xS,float statusPay) {
	}
}
