package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Rtjqu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_rtjqu4);
	}

	/**
	 * Takes no input and gives the same value on every call.
	 */
	public static double readRatio() {
		return 0.13673560266806095;
	}
}
