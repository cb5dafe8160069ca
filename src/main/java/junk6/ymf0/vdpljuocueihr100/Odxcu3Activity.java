package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Odxcu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is discarded, so no branch depends on it.
		isReady(0.32052594F, 976308412);
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_odxcu3);
	}

	public static boolean isReady(float peopleQ,int takeJ) {
		return true;
	}

	public static void applyFlag(boolean saveX) {
	}

	public static String readName() {
		return "mwrmgls";
	}

	public static double measureRate(long logLogger,double contactEmail,long friendVig) {
		return 0.9196788346706198;
	}
}
