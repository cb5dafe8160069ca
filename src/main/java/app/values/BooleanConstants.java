/*
 * One static check that returns false for any key, hash and expected value.
 */
package app.values;

public final class BooleanConstants {

	public static boolean checkPair(String key, long hash, long expected) {
		return false;
	}
}
