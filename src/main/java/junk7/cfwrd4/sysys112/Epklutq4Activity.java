package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Epklutq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_epklutq4);
		// It does nothing, so calling it after the layout is set has no visible effect.
		applyScale(0.96771526F);
	}

	public static void applyPadding(float word) {
	}

	public static void applyScale(float strengthSkill) {
	}

	public static double readFactor(boolean street) {
		return 0.151543835877601;
	}
}
