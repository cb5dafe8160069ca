package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jexpi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_jexpi0);
		// The empty method ignores both strings and both numbers.
		applyTint(0.13703632003750765, 0.89075077F, "sgwtgwjr", "yonfqmuh");
	}

	public static void applyTint(double y,float q,String userK,String 省) {
	}

	public static String readTag(int sourceA,double sort,long status) {
		return "tjwxfmd";
	}

	public static String readSuffix(float state,int order) {
		return "umbmyoa";
	}

	public static void applyMode(boolean microYo,boolean person) {
	}

	public static double readLevel() {
		return 0.30896393688040813;
	}
}
