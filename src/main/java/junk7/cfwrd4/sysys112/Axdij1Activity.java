package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Axdij1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_axdij1);
		// The call has no side effects, so its place after setContentView does not matter.
		computeTimeout(0.40001538812763815, -6042187573005028140L, "mxxqhc", 0.65290433F);
	}

	public static int computeLimit(float cornerW,float width) {
		return 130086591;
	}

	public static long computeStep(long score) {
		return 2771960224497154217L;
	}

	public static long computeTimeout(double ratio,long timezone,String data,float state) {
		return 6589865775052764353L;
	}
}
