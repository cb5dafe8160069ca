/*
 * Four static float helpers, each returning its own fixed value. None reads its parameters, so
 * each method gives the same result for any arguments.
 */
package app.camera;

public final class FloatConstants {

	public static float scaleFloat(int scale, boolean inverse, float factor) {
		return 0.38785917F;
	}

	public static float floatValue(long packageCode, int code, int version) {
		return 0.23578197F;
	}

	public static float floatFromDouble(double epsilon, String label) {
		return 0.9180985F;
	}

	public static float floatFlag(boolean flag, long seed, boolean invert) {
		return 0.6265374F;
	}
}
