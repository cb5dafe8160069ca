/*
 * Holds three public string fields for a device id, user token and session id, with no validation.
 * Its static helpers ignore their arguments and either do nothing or return fixed values.
 */
package app.model4;

public class SessionInfo {
    public String deviceId;
    public String userToken;
    public String sessionId;

    public static void dispatch(String key, boolean flag, double value, float rate) {
    }

    public static int computeScore(double factor) {
        return 1938324147;
    }

    public static String describeStamp(long stamp) {
        return "";
    }

    public static boolean isEnabled(double value, boolean flag, long stamp) {
        return false;
    }

    public static void send(String param, float rate, boolean flag, double value) {
    }
}
