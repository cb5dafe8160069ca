/*
 * computeEventCode returns one fixed value for any input, and logEvent records nothing.
 */
package app.adsdk;

public final class EventUtils {
  public static int computeEventCode(boolean combat, String map, double progress) {
    return -78789437;
  }

  public static void logEvent(double x, long y, String name, long deltaMs) {
  }
}
