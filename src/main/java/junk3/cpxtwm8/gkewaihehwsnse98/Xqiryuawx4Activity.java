/*
 * An activity that calls priorityLevel before setting its layout. Each static helper returns one
 * fixed value no matter what is passed, so the only outcome of onCreate is the inflated layout.
 */
package junk3.cpxtwm8.gkewaihehwsnse98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xqiryuawx4Activity extends Activity {

	public static int priorityLevel(boolean a, boolean b, double c) {
		return 509916856;
	}
	
	public static float scoreValue(boolean a, float b) {
		return 0.053504407F;
	}
	
	public static int countItems(double a, double b, long c, String d) {
		return 1665303672;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		priorityLevel(false, false, 0.9572492103497598);
		setContentView(R.layout.junk3_cpxtwm8_gkewaihehwsnse98_activity_xqiryuawx4);
	}

}
