/*
 * isSupported answers true for any coordinates, label and flag.
 */
package app.window;

public final class WindowUtils {
    public static boolean isSupported(double x, double y, String label, boolean flag) {
        return true;
    }
}
