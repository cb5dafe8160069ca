package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ntpqf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_ntpqf5);
	}

	/**
	 * Returns the same string whatever its arguments.
	 */
	public static String readTag(long size,String q,double shapeKName) {
		return "lmeabpq";
	}

	public static int computeCode(int opt) {
		return -53161825;
	}

	public static float scaleRatio(long s,String queryJober,long stateN,boolean savedPoint) {
		return 0.9973554F;
	}

	public static void reset() {
	}
}
