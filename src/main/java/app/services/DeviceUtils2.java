/*
 * getTypeName returns DeviceInfo's class name for any argument; isTimeout always answers true and
 * checkFormat always false, whatever they are given.
 */
package app.services;

public final class DeviceUtils2 {
    public static String getTypeName(DeviceInfo ignored) {
        return DeviceInfo.class.getName();
    }

    public static boolean isTimeout(boolean active, long createdAt, int timeoutSecond) {
        return true;
    }

    public static boolean checkFormat(double xPrecision, boolean posN, String strength) {
        return false;
    }
}
