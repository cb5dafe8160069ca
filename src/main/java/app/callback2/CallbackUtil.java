/*
 * Static helpers with empty bodies, so logging a duration or registering a SimpleCallback has no
 * effect.
 */
package app.callback2;

public final class CallbackUtil {

    public static void logDuration(long duration) {
    }

    public static void registerCallback(SimpleCallback callback) {

    }

}
