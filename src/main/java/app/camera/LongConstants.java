/*
 * Supplies a single fixed long value through a stateless static method.
 */
package app.camera;

public final class LongConstants {

	public static long constantLong() {
		return -9213892097477719763L;
	}
}
