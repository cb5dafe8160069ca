/*
 * complete does nothing with its message; getPoints returns a fixed double.
 */
package ads2;

public final class WarningUtil {
    public static void complete(String msg) {

    }

    public static double getPoints(double input, String v) {
        return 0.09167815707090343;
    }
}
