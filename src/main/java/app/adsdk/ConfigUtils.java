/*
 * Static helpers whose read methods each return one fixed value, whatever the key, fallback or
 * other arguments, and whose writeConfig does nothing.
 */
package app.adsdk;

public final class ConfigUtils {
  public static long readConfigLong(long key, float scale, int pad) {
    return -4066203157672517971L;
  }

  public static void writeConfig(double left, boolean enabled, float floor) {
  }

  public static double readConfigScore(boolean important, double fallback, int code, long timestamp) {
    return 0.2901510882889645;
  }

  public static String readConfigText(long key, String fallback, double minValue) {
    return "";
  }

  public static int readConfigCode(long key, long extra, float scale) {
    return 397464940;
  }
}
