/*
 * Static dialog helpers: showMessage has an empty body, and computeSize returns a fixed float
 * whatever ratio and factor are.
 */
package app.callback2;

public final class DialogHelper {

    public static void showMessage(boolean threshold, long offset, String alias, String type) {
}

    public static float computeSize(double ratio, int factor) {
        return 0.93079317F;
    }


}
