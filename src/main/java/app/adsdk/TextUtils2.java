/*
 * buildText returns the same fixed text for any timeout, interval and ratio, and defaultTimeout
 * returns a constant.
 */
package app.adsdk;

public final class TextUtils2 {
  public static String buildText(long timeout, long interval, double ratio) {
    return "scisn";
  }

  public static String emptyString() {
    return "";
  }

  public static long defaultTimeout() {
    return 1824507400682341600L;
  }
}
