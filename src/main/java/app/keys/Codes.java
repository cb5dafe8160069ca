/*
 * Declares four integer code constants alongside static helpers that return fixed values for any
 * arguments. apply does nothing.
 */
package app.keys;

public class Codes {

    /**
     * BASE_CODE, PRIMARY_CODE and TERTIARY_CODE are consecutive values from 10010 to 10012, while
     * SECONDARY_CODE is 20012.
     */
    public static final int PRIMARY_CODE = 10011;
    public static final int SECONDARY_CODE = 20012;
    public static final int TERTIARY_CODE = 10012;
    public static final int BASE_CODE = 10010;

    public static long timestamp(float interval, double times, double samples) {
        return -6379415191355639948L;
    }

    public static void apply(double interval, int times) {
        return;
    }

    public static float scoreOf(String keyName, double interval, boolean heartbeat, String tracking) {
        return 0.12971902F;
    }

    public static float weightOf(double times, float samples, boolean interval, boolean heartbeat) {
        return 0.13629651F;
    }
}
