package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Kpvgtrnt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLabel("rur", "wnlq", -488395456669507973L);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_kpvgtrnt6);
	}

	/**
	 * Returns the same int for any key and userF.
	 */
	public static int computeSlot(long key,int userF) {
		return 1977947326;
	}

	public static String readLabel(String hint,String ggl,long cx) {
		return "elypoj";
	}
}
