/*
 * Runs mixSamples with literal arguments before setting its layout; that helper and the others in
 * the class return fixed values without reading their inputs, so the call changes nothing the
 * activity relies on.
 */
package junk0.cuci9.hjnaapuq57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Qqraa8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSamples(0.253483124088522, -1203789316, 7189414295368341816L, 2726376776165555143L);
		setContentView(R.layout.junk0_cuci9_hjnaapuq57_activity_qqraa8);
	}

	/**
	 * The result is a fixed double and is not derived from the arguments.
	 */
	public static double blendRatio(long vW, double vH, long amount) {
		return 0.4358260050511382;
	}
	public static long mixSamples(double alpha, int wA, long sA, long sB) {
		return -6357050308382392496L;
	}
	/**
	 * Returns the same int for any width; the body does no clamping.
	 */
	public static int clampIndex(int viewWidth) {
		return 577859042;
	}
	/**
	 * peerId is never read, so a null value causes no exception.
	 */
	public static String tagFor(double weight, String peerId, long qty, float score) {
		return "imaprq";
	}
	public static int quantizeLevel(double weight) {
		return -1437467796;
	}
}
