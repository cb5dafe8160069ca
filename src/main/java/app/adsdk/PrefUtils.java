/*
 * No preferences are read or written here: each method returns a fixed value, whatever its key,
 * value or fallback.
 */
package app.adsdk;

public final class PrefUtils {
  public static float readPrefScale() {
    return 0.5131055F;
  }

  public static float computePref(double base, boolean flag, float addend, long timestamp) {
    return 0.7763323F;
  }

  public static String readPref(long key) {
    return "";
  }

  public static long writePref(String value, long fallback) {
    return -9084340200990755369L;
  }
}
