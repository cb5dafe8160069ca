package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Ufpotmfn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_ufpotmfn2);
		// The call has no side effects, so its place after setContentView does not matter.
		readKey(-1611776422, 664427673197224266L);
	}

	public static int computeIndex(int opt) {
		return -444200833;
	}

	public static String readKey(int option,long ptp) {
		return "rjf";
	}
}
