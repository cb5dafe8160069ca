/*
 * Returns one fixed ratio, whatever dpi is passed in.
 */
package app.prisalor;

public final class ScaleHelper {

    public static double getRatio(int dpi) {
        return 0.6477286120976022;
    }
}
