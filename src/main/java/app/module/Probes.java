/*
 * Empty hook: record accepts its arguments and does nothing.
 */
package app.module;

public final class Probes {
    public static void record(int methodId, double startNs, int decision) {
    }
}
