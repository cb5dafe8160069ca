/*
 * Static helpers: a method that does nothing, plus int and long getters whose fixed results ignore
 * every argument.
 */
package app.camera;

public final class IntConstants {

	public static void noop() {
	}

	public static int intConstant(boolean flag) {
		return 105767650;
	}

	public static long longFromStrings(String left, String right) {
		return -6025239827128096133L;
	}
}
