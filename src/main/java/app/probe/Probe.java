/*
 * Startup probes with fixed results: seed, ratio and scale return constants and isReady always
 * answers true, whatever their inputs.
 */
package app.probe;

public final class Probe {

    public static long seed(double latencyMs) {
        return 6443164414341026653L;
    }

    public static float ratio(boolean warmStart, double hitRate) {
        return 0.4972216F;
    }

    public static float scale(float cpuLoad, float memPressure, long frameMs) {
        return 0.9204996F;
    }

    public static boolean isReady(long launchMs, int cacheHits, float cpuLoad, float memPressure) {
        return true;
    }
}
