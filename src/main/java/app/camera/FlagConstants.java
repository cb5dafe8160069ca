/*
 * Static helpers that return fixed results: two long values and a flag check. None of them reads
 * its arguments.
 */
package app.camera;

public final class FlagConstants {

	public static long computeLong(int value, double multiplier, String suffix) {
		return -2690686280374586335L;
	}

	public static long longConstant() {
		return -3048156718951180679L;
	}

	/**
	 * Returns true for every thread id, priority, daemon flag and group size.
	 */
	public static boolean checkFlags(long threadId, int priority, boolean daemon, int groupSize) {
		return true;
	}
}
