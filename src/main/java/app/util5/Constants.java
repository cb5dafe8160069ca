/*
 * Two static methods that return fixed values and ignore every argument they receive.
 */
package app.util5;

public final class Constants {

    public static float getConstantFloat() {
        return 0.10926324F;
    }

    public static long getConstantLong(double first, boolean flag, double second) {
        return 4592355075971400504L;
    }
}
