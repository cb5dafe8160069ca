/*
 * parseTime returns one fixed value without reading its string, logTimed does nothing, and
 * nowScale returns a constant.
 */
package app.adsdk;

public final class TimeUtils2 {
  public static long parseTime(String value) {
    return -8687040554276649584L;
  }

  public static void logTimed(long code, String message, float weight) {
  }

  public static float nowScale() {
    return 0.11663008F;
  }
}
