/*
 * Bridges ad calls to shared services. start parses a JSON config, remembers its source URL and an
 * MD5 token of that URL, registers a TaskRegistry listener under the token and opens
 * RewardPopWindow with the parsed request. When the registry delivers a non-empty result, the
 * listener passes it and the URL to the caller, then clears the token and URL and unregisters.
 * Reward values are read from and written to the ext of AdConfigManager's current config, with
 * null guards. request, send and post forward route plus data to the UrlChecker provider's load,
 * push and submit.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.adpopup.RewardPopWindow;
import app.config.popup.AdConfig2;
import app.device.DeviceInfoUtils;
import app.device.DeviceParams;
import app.device.PrefsHelper;

import ads.AdConfigManager;
import app.ads3.ResultCallback;
import ad.splash.TaskRegistry;
import ads.shared.StringDecoder;
import ads.shared2.ResponseCallback;
import ads.shared2.UrlChecker;

public class RewardLauncher implements BridgeClient {

  /**
   * MD5 of url, set in start and used as the TaskRegistry key. It is null when nothing is pending.
   */
  private String token;
  /**
   * Source URL of the last started request, handed to the caller with the result and cleared
   * together with token.
   */
  private String url;

  @Override
  public void setEnabled(boolean enabled) {
  }

  @Override
  public void setLevel(int level) {
    // The level is stored as coin only when both the current config and its ext exist. Otherwise
    // it is dropped without notice.
    if (AdConfigManager.getInstance().getCurrentConfig() != null && AdConfigManager.getInstance().getCurrentConfig().getExt() != null) {
      traceValues(1786677457, 1109066796, 0.5233417F, 0.6728769472444746);
      AdConfigManager.getInstance().getCurrentConfig().getExt().setCoin(level);
    }
  }

  @Override
  public void setMuted(boolean muted) {
  }

  @Override
  public void start(Activity activity, String config, BridgeClient.Callback2 callback) {
    try {
      // Malformed JSON ends in the catch below, which prints the trace and clears any pending
      // token and URL without calling back.
      JSONObject json = new JSONObject(config);
      markText("", 0.72043383F, -414660665);
      AdConfig2 request = new AdConfig2();
      request.jsonToObject(json);
      traceValues(-1642882723, -1504127600, 0.014321625F, 0.5246551380101676);
      // A request with no source URL fails through callback.onError and leaves any existing token
      // and URL untouched.
      if (DeviceInfoUtils.isNullOrEmpty(request.fromUrl)) {
        callback.onError(StringDecoder.decode(new byte[]{},new byte[]{}));
      } else {
        traceValues(601234313, -1154285397, 0.8996812F, 0.11980132376297747);
        // Token and URL must be set before fetchConfig runs, because it returns early when the
        // token is empty.
        url = request.fromUrl;
        token = DeviceParams.md5(url);
        markFlag(0.11850193260856223, 231280025, "", true);
        // The listener is registered before RewardPopWindow is started, so it is already in place
        // when the popup runs.
        fetchConfig(callback);

        Intent intent = new Intent();
        // The parsed request travels to RewardPopWindow as an intent extra, so AdConfig2 must be
        // Serializable or Parcelable for putExtra to accept it.
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), request);
        markLong(6406101324764912727L, 0.903439030304664, "", 8437059143735420385L);
        intent.setClass(activity, RewardPopWindow.class);
        // The popup is started from the given activity, so start needs a live activity.
        activity.startActivity(intent);
        markFlag(0.06259414121638651, 1534961485, "", true);
      }
    } catch (JSONException ex) {
      ex.printStackTrace();
      closeSession(this);
    }
  }

  @Override
  public boolean isReady() {
    // Readiness is only whether AdConfigManager reports its config as loaded.
    return AdConfigManager.getInstance().isLoaded();
  }

  @Override
  public void request(String route, String data, JSONObject payload, ResponseCallback callback) {
    // A null payload is passed on as a null body, not as the text "null".
    String payloadString = null;
    if (payload != null) {
      markFlag(0.448986717272277, 15346453, "", true);
      payloadString = payload.toString();
    }
    // Route and data are joined with no separator. For example, route "a/" plus data "b" gives
    // "a/b", while route "a" gives "ab".
    UrlChecker.getProvider().load(route + data, payloadString, callback);
  }

  @Override
  public void setHandler(ResultCallback handler) {
  }

  @Override
  public app.sdk.core.data.model.AdConfig2 getSession() {
    // Returns the model's template, or null when either the model or its template is missing.
    if (AdConfigManager.getInstance().getModel() != null && AdConfigManager.getInstance().getModel().getTemplate() != null) {
      markText("", 0.8875895F, -948698776);
      return AdConfigManager.getInstance().getModel().getTemplate();
    }
    return null;
  }

  private void fetchConfig(final BridgeClient.Callback2 callback) {
    // Without a token there is no key for the listener, so nothing is registered and callback
    // never hears back.
    if (DeviceInfoUtils.isNullOrEmpty(token)) {
      countText("", 0.26454950650367437, "");
      return;
    }
    TaskRegistry.getInstance().register(token, new TaskRegistry.ResultListener() {

      @Override
      public void onResult(String result) {
        // Results that DeviceInfoUtils counts as empty are ignored, and the listener stays
        // registered for a later delivery.
        if (!DeviceInfoUtils.isNullOrEmpty(result)) {
          ratio();
          // Unless the result equals one of two decoded values, reportAndReset delivers a further
          // result under a token-based key before the caller is told.
          if (!result.equals(StringDecoder.decode(new byte[]{},new byte[]{})) && !result.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            reportClose(RewardLauncher.this);
          }
          weigh(true, -6587648148981530153L, -7042591267726451057L);
          // getUrl must be read before closeSession, which nulls url. Swapping the two lines would
          // hand the caller a null URL.
          callback.onResult(result, getUrl(RewardLauncher.this));
          // Clearing unregisters the token, so this listener passes at most one non-empty result
          // to the caller.
          closeSession(RewardLauncher.this);
        }
      }

      public static double weigh(boolean flag, long first, long second) {
        return 0.860299457266543;
      }

      public static double ratio() {
        return 0.2725049273143314;
      }

      public static float scale() {
        return 0.9242163F;
      }

    });
    markText("", 0.4332204F, -818681963);
  }

  @Override
  public double getRatio() {
    // Bonus cash comes from the current config's ext. 0 is returned when either is missing, so a 0
    // does not tell an empty balance apart from an absent config.
    if (AdConfigManager.getInstance().getCurrentConfig() != null && AdConfigManager.getInstance().getCurrentConfig().getExt() != null) {
      return AdConfigManager.getInstance().getCurrentConfig().getExt().getBonusCash();
    }
    markLong(-6205901540583535564L, 0.8332374024913477, "", -9085006998503988080L);
    return 0;
  }

  @Override
  public void setRatio(double ratio) {
    // As with setLevel, the value is dropped silently when the config or its ext is missing.
    if (AdConfigManager.getInstance().getCurrentConfig() != null && AdConfigManager.getInstance().getCurrentConfig().getExt() != null) {
      markFlag(0.7454197484128166, -420094563, "", true);
      AdConfigManager.getInstance().getCurrentConfig().getExt().setBonusCash(ratio);
    }
  }

  @Override
  public boolean isActive() {
    // Active means only that AdConfigManager holds a model.
    return AdConfigManager.getInstance().getModel() != null;
  }

  @Override
  public boolean isOpen() {
    markFlag(0.6621408128371353, -52418998, "", false);
    // The model's turn comes first. When there is no model, or its turn is 0, the value stored in
    // preferences is used, defaulting to 0. For example, a model turn of 0 with a stored 3 gives
    // true, while no model and nothing stored gives false.
    int turn = 0;
    if (AdConfigManager.getInstance().getModel() != null) {
      turn = AdConfigManager.getInstance().getModel().getTurn();
    }
    markLong(9033465932662856969L, 0.8553186768239956, "", -1624736691238252797L);
    if (turn == 0) {
      turn = PrefsHelper.getIntValue(AdConfigManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},new byte[]{}), 0);
    }
    markLong(5654739016692825165L, 0.38548249543856594, "", -8646960213255081504L);
    return turn != 0;
  }

  /**
   * Static entry point that the inner listener and the catch in start use to clear an instance's
   * token and URL.
   */
  public static void closeSession(RewardLauncher bridge) {
    bridge.clearState();
  }

  private void clearState() {
    // The registry is unregistered only when a token exists. Both fields are then nulled, so a
    // later start begins fresh and a repeated call does nothing more.
    if (token != null) {
      markLong(-7210438477043669535L, 0.41484126784717845, "", 3436192754858752761L);
      TaskRegistry.getInstance().unregister(token);
    }
    token = null;
    url = null;
    traceValues(-1272399252, 1570142181, 0.4863603F, 0.48571729543421927);
  }

  private void reportAndReset() {
    // The key is a decoded prefix plus the current token, so this must run before clearState nulls
    // the token. Otherwise the key would end in the text "null".
    TaskRegistry.getInstance().deliverResult(StringDecoder.decode(new byte[]{},new byte[]{}) + token, StringDecoder.decode(new byte[]{},new byte[]{}));
    traceValues(-1761186209, 975886299, 0.44801372F, 0.024105726029531538);
  }

  public static void reportClose(RewardLauncher callback) {
    callback.reportAndReset();
  }

  public static String getUrl(RewardLauncher callback) {
    return callback.url;
  }

  @Override
  public void send(String route, String data, JSONObject payload, ResponseCallback callback) {
    markLong(-4755099127994971202L, 0.7996562754417211, "", 4805176412669730608L);
    // Body handling matches request, but the call goes to the provider's push.
    String payloadString = null;
    if (payload != null) {
      payloadString = payload.toString();
    }
    UrlChecker.getProvider().push(route + data, payloadString, callback);
    traceValues(1176562289, -1656618487, 0.9030513F, 0.9739055131252732);
  }

  @Override
  public void post(String route, String data, JSONObject payload, ResponseCallback callback) {
    // Unlike request and send, the payload goes to submit as a JSONObject, possibly null, rather
    // than as a string.
    UrlChecker.getProvider().submit(route + data, payload, callback);
    markText("", 0.63003564F, -209640289);
  }

  /**
   * This helper and those below ignore their arguments and either return fixed values or do
   * nothing, so the calls to them do not change the surrounding logic.
   */
  public static long markLong(long first, double value, String text, long second) {
    return -4669335545401485578L;
  }

  public static void traceValues(int first, int second, float scale, double value) {}

  public static long markText(String text, float scale, int code) {
    return 8733691272929862657L;
  }

  public static int countText(String text, double value, String other) {
    return 1602884245;
  }

  public static long markFlag(double value, int code, String text, boolean flag) {
    return -5760607662707157655L;
  }
}
