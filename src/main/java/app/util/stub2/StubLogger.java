/*
 * provideLabel returns a fixed string; both record methods have empty bodies, so calling them
 * records nothing.
 */
package app.util.stub2;

public final class StubLogger {
    public static String provideLabel(long time, boolean flag, long count) {
        return "eckjxwbw";
    }

    public static void recordEvent(float value, long timestamp, boolean flag) {
    }

    public static void recordMetrics(double first, double second, double third) {
    }
}
