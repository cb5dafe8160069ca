/*
 * Holds a shared enabled flag, five integer codes valued 1 to 5, one record key string, and
 * helpers that return fixed values without reading their arguments.
 */
package app.core2;

public class AppConstants {
    /**
     * Public and not final, so any class can change it at runtime. It starts as false.
     */
    public static boolean enabled = false;

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;

    public static final String RED_PACKET_RECORD_KEY = "GET_RED_PACKET_RECORD_KEY";

    public static String buildKey(long delay2, int count, int delta, int gap) { return ""; }

    public static long computeTimestamp(int phase, String flag, double delta, boolean start) { return 3238874597532251721L; }

    public static long computeDelay(float delay, int interval) { return -2548770635762213767L; }

    public static void logEvent(boolean start, long callback, String delta) { }
}
