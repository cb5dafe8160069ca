/*
 * Holds one static accessor, getRate, which returns the same double constant on every call.
 */
package app.callback2;

public final class DoubleUtil {

    public static double getRate() {
        return 0.6106097818848263;
    }
}
