package junk6.ymf0.vdpljuocueihr100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Obvpovkdr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the call runs before the layout is set.
		measureWeight(true, -64896273514352415L, "jkdgswlmr");
		setContentView(R.layout.junk6_ymf0_vdpljuocueihr100_activity_obvpovkdr0);
	}

	public static float measureSpan(long moneyTeam,boolean partnerMaintainRank,float seatAz,float toolT) {
		return 0.085068345F;
	}

	public static float measureWeight(boolean part,long locationFace,String neardM) {
		return 0.10629183F;
	}
}
