/*
 * An activity screen that calls importOffset, discards its result, and then sets its layout; the
 * five static helpers each return a fixed value and share no state.
 */
package junk7.ktwu5.vyfntgmlmf12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qgeviek6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		importOffset(6144647105595574504L, 0.07454457818314741, "dtrwlg");
		setContentView(R.layout.junk7_ktwu5_vyfntgmlmf12_activity_qgeviek6);
	}

	public static float getDelay(){
		return 0.7300468F;
	}

	public static String importSource(){
		return "cjff";
	}

	/**
	 * importOffset ignores offset, limit and source and always returns the same negative long.
	 */
	public static long importOffset(long offset, double limit, String source){
		return -2764350974129461392L;
	}

	/**
	 * isOversized returns false for every size, including NaN or infinite values.
	 */
	public static boolean isOversized(double size){
		return false;
	}

	public static boolean isImportEnabled(){
		return true;
	}
}
