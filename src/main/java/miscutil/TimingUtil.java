/*
 * Timing helpers with empty bodies; waitMillis does not pause.
 */
package miscutil;

public final class TimingUtil {
    public static void waitMillis(long delay) {
    }

    public static void tick() {
    }
}
