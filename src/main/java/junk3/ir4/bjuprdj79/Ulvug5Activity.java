/*
 * Sets up one screen: onCreate calls logMetrics, whose body is empty so nothing is logged, then
 * inflates this activity's layout.
 */
package junk3.ir4.bjuprdj79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ulvug5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logMetrics(7409126845646467969l, -783448907139143075l, 0.5386217488825656, 0.4525789364890711);

		setContentView(R.layout.junk3_ir4_bjuprdj79_activity_ulvug5);

	}

	public static void logMetrics(long timeout, long threshold, double blend, double factor) {

	}

}
