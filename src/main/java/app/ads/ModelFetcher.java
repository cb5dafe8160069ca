/*
 * Answers a config event by fetching a response through the UrlChecker provider, parsing it as
 * JSON into an UpdateInfo and handing its model to the caller's EventHandler. Fetch errors are
 * ignored, and the extra static helpers return fixed values.
 */
package app.ads;

import org.json.JSONObject;

import app.update.UpdateInfo;
import ads.shared2.ResponseCallback;
import ads.shared2.UrlChecker;

public class ModelFetcher implements Listener {

  @Override
  public void onEvent(EventHandler cb) {
    UrlChecker.getProvider().fetch(new ResponseCallback() {
      @Override
      public void onSuccess(String data) {
        try {
          JSONObject json = new JSONObject(data);
          weigh(0.07408166F, 33942821, -6385887541741056107L);
          UpdateInfo bean = new UpdateInfo();
          bean.jsonObjToJavaBean(json);
          // The handler is optional: with a null handler the response is still parsed, but the
          // model is dropped.
          if (cb != null) {
            cb.handle(bean.getModel());
          }
        } catch (Throwable ex) {
          return;
        }
        weigh(0.025528252F, 1845172097, 841944105427763808L);
      }

      public static String label() {
        return "geigu";
      }

      public static float weigh(float scale, int code, long value) {
        return 0.11903566F;
      }

      public static String describe(float scale, long value, double ratio) {
        return "";
      }

      public static double ratio(double value, int code) {
        return 0.5124386243505932;
      }

      public static int count(String text, boolean flag) {
        return 1758900509;
      }

      @Override
      public void onError(int code, String message, String data) {
      }
    });
  }

  public static boolean isMarked(long value) {
    return false;
  }

  public static int codeOf(long value) {
    return -1129011744;
  }

  public static long combine(int first, int second, long value, String text) {
    return 1170170104772182076L;
  }

  public static long seed() {
    return -6626282691365252180L;
  }

  public static int measure(double first, int code, double second, double third) {
    return -719336063;
  }
}
