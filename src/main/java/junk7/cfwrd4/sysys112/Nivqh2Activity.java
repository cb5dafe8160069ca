package junk7.cfwrd4.sysys112;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nivqh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float it returns is discarded.
		measureScale(0.6857287F, 4122555918151127331L, "ifk", -1826713133129073197L);
		setContentView(R.layout.junk7_cfwrd4_sysys112_activity_nivqh2);
	}

	public static int computeRank(String memo,boolean friendManual,double indexY,boolean page) {
		return -1541113998;
	}

	public static float measureScale(float xA,long soundHeight,String status,long weightPeople) {
		return 0.24804819F;
	}

	public static float measureBias(long characterN,double start,int level) {
		return 0.53108877F;
	}

	/**
	 * Returns false for every input.
	 */
	public static boolean isVisible(int et,float age) {
		return false;
	}

	/**
	 * Takes no input and returns one constant.
	 */
	public static float readBase() {
		return 0.56494F;
	}
}
