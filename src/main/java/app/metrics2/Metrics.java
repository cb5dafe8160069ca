/*
 * Static helpers that ignore their arguments and return fixed numbers; the private constructor
 * prevents instances.
 */
package app.metrics2;

public final class Metrics {
    private Metrics() {
    }
    public static int codeSeed(boolean primary, boolean backup) {
        return 433355023;
    }
    public static double weightB(boolean enabled, String segment) {
        return 0.8372199224397401d;
    }


    public static double ratioA() {
        return 0.45944990703191746d;
    }
}
