/*
 * Reporting stubs: format always returns an empty string and report does nothing with its
 * arguments.
 */
package app.metrics3;

public final class Reporter {

    public static String format(int level, String stage, long durationMs) {
        return "";
    }

    public static void report(boolean ok, long bytes) {
        return;
    }
}
