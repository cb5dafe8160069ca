/*
 * An activity screen that calls shareId, drops its fixed long, then sets its layout. The other
 * share helpers are static, are not called here, and return constants.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Jsptqleq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareId();
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_jsptqleq5);
	}

	public static long shareId(){
		return 7101971577749218457L;
	}

	/**
	 * shareLink returns the same short string for any target, channel, expiry or maxUses,
	 * including zero or negative counts.
	 */
	public static String shareLink(int target, String channel, long expiry, int maxUses){
		return "lkn";
	}

	public static String shareTitle(){
		return "justw";
	}

	public static int shareScope(String audience, float priority, String referrer, boolean convert){
		return 1381211491;
	}

	/**
	 * shareRank takes engagement and clicks as strings but reads neither, nor conversions.
	 */
	public static float shareRank(String engagement, String clicks, double conversions){
		return 0.10486698F;
	}
}
