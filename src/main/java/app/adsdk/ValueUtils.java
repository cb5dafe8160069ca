/*
 * computeValue returns the same fixed number for any flag, tag, base or offset.
 */
package app.adsdk;

public final class ValueUtils {
  public static int computeValue(boolean flag, String tag, float base, int offset) {
    return 1301417421;
  }
}
