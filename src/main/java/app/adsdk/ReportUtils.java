/*
 * reportEvent does nothing, and scaleReport returns one fixed value for any scale.
 */
package app.adsdk;

public final class ReportUtils {
  public static void reportEvent(boolean enabled, double weight, boolean scale, long duration) {
  }

  public static float scaleReport(float reportScale) {
    return 0.9966523F;
  }
}
