/*
 * Fixed answers: isEnabled always returns true, isDisabled always returns false, and scaleFlag
 * ignores its input.
 */
package app.adsdk;

public final class FlagUtils {
  public static float scaleFlag(float value) {
    return 0.24311936F;
  }

  public static boolean isDisabled() {
    return false;
  }

  public static boolean isEnabled() {
    return true;
  }
}
