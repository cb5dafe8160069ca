/*
 * Supplies one fixed double value from a stateless static method.
 */
package app.camera;

public final class DoubleConstants {

	public static double doubleConstant() {
		return 0.015037489821920325D;
	}
}
