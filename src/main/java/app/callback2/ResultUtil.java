/*
 * notifyError has an empty body, so the listener is never called, and clampRatio returns a fixed
 * float for any input.
 */
package app.callback2;

public final class ResultUtil {

    public static void notifyError(ResultListener resultListener, int statusCode, String message) {

    }

    public static float clampRatio(float ratio) {
        return 0.8470421F;
    }

}
