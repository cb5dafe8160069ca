/*
 * Non-instantiable holder of static helpers: isValid returns false, and clear and flush do
 * nothing.
 */
package app.helper;

public final class Utils2 {

    private Utils2() {}

    public static double defaultRatio() {
        return 0.3947888687891059;
    }

    public static boolean isValid(double duration) {
        return false;
    }

    public static void clear() {}

    public static void flush() {}
}
