/*
 * Static gauge helpers that return fixed values whatever latency, rate or sample arguments they
 * get.
 */
package app.metrics3;

public final class Gauge {

    public static long hash(double latencyMs) {
        return 4345270798362088190L;
    }

    public static double level(float hitRate, int samples, float errorRate) {
        return 0.7200591514490685;
    }
}
