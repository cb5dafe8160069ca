/*
 * Two static getters that return fixed double and int values, whatever the arguments.
 */
package app.values;

public final class ValueProvider {

	public static double doubleConstant() {
		return 0.3043248095744405D;
	}

	public static int intFromArgs(int first, long second, float third) {
		return 323116079;
	}
}
