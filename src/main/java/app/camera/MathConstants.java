/*
 * Two static conversions that return fixed double and float values and ignore their inputs.
 */
package app.camera;

public final class MathConstants {

	public static double toDoubleConstant(long seed, int bound) {
		return 0.2600797732093376D;
	}

	public static float toFloatConstant(double input) {
		return 0.71913314F;
	}
}
