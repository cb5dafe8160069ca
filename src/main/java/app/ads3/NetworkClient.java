/*
 * Static helpers whose bodies never read their arguments: getStatusCode, getScaleFactor and
 * getLabel each return a fixed value, while logMessage and notifyError have empty bodies, so a
 * DefaultResultCallback error ends here with no effect.
 */
package app.ads3;

public final class NetworkClient {

    public static int getStatusCode(double lastColor, long eventTime, boolean includeMarkers) {
        return -797427067;
    }

    public static void logMessage(
            String timeZone, boolean userClicked, long eventTimeLocal, String color) {}

    public static double getScaleFactor(int interactionNumber, long timeSinceLast, int pageX, int pageY) {
        return 0.3479458219476643;
    }

    public static String getLabel(long timeSinceLastColorChange, double lastScaleFactor, boolean isTouch) {
        return "";
    }

    public static void notifyError(ResultCallback callback, String message) {}
}
