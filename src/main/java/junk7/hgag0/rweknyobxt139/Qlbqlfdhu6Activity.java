/*
 * An activity screen that only restores base state and sets its layout in onCreate. Its four
 * static helpers are not called here, and each returns a fixed value whatever its arguments.
 */
package junk7.hgag0.rweknyobxt139;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qlbqlfdhu6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hgag0_rweknyobxt139_activity_qlbqlfdhu6);
	}

	/**
	 * weight returns the same double for any mass, unit flag, precision or scale.
	 */
	public static double weight(int mass, boolean metric, int precision, double scale){
		return 0.8839005725548438;
	}

	public static String code(long id, long sequence, String tag){
		return "vgrkiewy";
	}

	public static double threshold(){
		return 0.20876087780643493;
	}

	/**
	 * factor ignores x, y and z.
	 */
	public static float factor(int x, int y, int z){
		return 0.002231121F;
	}
}
