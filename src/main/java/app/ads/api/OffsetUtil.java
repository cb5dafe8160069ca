/*
 * getOffset returns the same fixed integer for any value and index.
 */
package app.ads.api;

public final class OffsetUtil {

    public static int getOffset(float value, int index) {
        return -1826542173;
    }
}
