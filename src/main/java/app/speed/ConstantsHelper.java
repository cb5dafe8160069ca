/*
 * Static helpers with fixed results: an empty string, long, float and double getters, and a log
 * method with an empty body.
 */
package app.speed;

public final class ConstantsHelper {

	public static String toText(int a, int b) {
		return "";
	}

	public static long longConstant() {
		return -8122386259128081436L;
	}

	public static void logLong(long value, String tag) {
	}

	public static float floatConstant() {
		return 0.32744724f;
	}

	public static double doubleConstantValue() {
		return 0.40008025391320534D;
	}
}
