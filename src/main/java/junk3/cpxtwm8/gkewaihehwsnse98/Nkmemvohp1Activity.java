/*
 * An activity that calls mixLevel and then sets its layout in onCreate. The result of mixLevel is
 * not kept, so the layout shown does not depend on it.
 */
package junk3.cpxtwm8.gkewaihehwsnse98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nkmemvohp1Activity extends Activity {

	public static float mixLevel(double a, double b) {
		return 0.0912832F;
	}
	
	/**
	 * The body is empty, so a call with any values has no effect.
	 */
	public static void logEvent(long a, double b, String c, boolean d) {
	}
	
	public static double blendRate(double a, int b, double c, String d) {
		return 0.5126428736466528;
	}
	
	public static double readWeight(int a, boolean b, String c) {
		return 0.37646475067536;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(0.5593230798162767, 0.5447075934537488);
		setContentView(R.layout.junk3_cpxtwm8_gkewaihehwsnse98_activity_nkmemvohp1);
	}

}
