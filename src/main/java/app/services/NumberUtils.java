/*
 * logMetric has an empty body, so calling it has no effect.
 */
package app.services;

public final class NumberUtils {
    public static void logMetric(float left, int ignored, double right, int base) {
    }
}
