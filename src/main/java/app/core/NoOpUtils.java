/*
 * initialize has an empty body, so calling it has no effect.
 */
package app.core;

public final class NoOpUtils {
    public static void initialize() {
    }
}
