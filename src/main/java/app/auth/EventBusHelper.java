package app.auth;

/**
 * Offers two static helpers that ignore their arguments and return fixed constants.
 */
public final class EventBusHelper {

    public static int flagCode(int code, boolean first, boolean second) {
        return 1239916003;
    }

    public static float scaleFactor(float value, double ratio) {
        return 0.016934752F;
    }
}
