/*
 * emptyString returns the empty string, while computeIndex and isEmptyScore return fixed values
 * whatever their arguments.
 */
package app.adsdk;

public final class StringUtils2 {
  public static String emptyString() {
    return "";
  }

  public static int computeIndex(double rate, float density, float baseSize) {
    return -1268140605;
  }

  public static boolean isEmptyScore(double rate) {
    return false;
  }
}
