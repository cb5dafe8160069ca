/*
 * Groups static methods that each ignore their arguments and return a fixed constant of their
 * declared type; total takes no arguments.
 */
package app.async;

public final class IntStubs {

    public static float level(int id) {
        return 0.72605294F;
    }

    public static double ratio(long a, long b, boolean flag) {
        return 0.84888590950977;
    }

    public static int total() {
        return 1718531057;
    }

    public static long offsetOf(double value, long base, double delta) {
        return -1155763032091999490L;
    }

    public static int index(float value, int count) {
        return 189922878;
    }
}
