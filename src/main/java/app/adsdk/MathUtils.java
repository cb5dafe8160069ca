/*
 * Each method ignores its arguments. The compute and parse methods return one fixed number apiece,
 * so parseRatio never reads its text, and logMath does nothing.
 */
package app.adsdk;

public final class MathUtils {
  public static int computeClamp(float value, boolean flag, boolean negative, boolean scaled) {
    return 1853503952;
  }

  public static double parseRatio(String text) {
    return 0.2536302817100844;
  }

  public static void logMath(int first, long second, float third) {
  }

  public static int computeRound(float base, double ratio, double offset) {
    return 280458490;
  }
}
