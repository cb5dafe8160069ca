/*
 * density ignores its arguments and always returns the same small constant.
 */
package app.layout;

public final class Metrics {
    public static float density(boolean a, int b, long c) {
        return 0.022399485f;
    }
}
