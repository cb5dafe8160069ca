/*
 * Logs users in or looks them up through a remote JSON endpoint and keeps the logged-in user in
 * AdConfigManager. loadUserData and postJson build or extend a JSON body, and fetchConfig uses a
 * null body; all three send it through requestLogin. requestLogin posts the body, parses a
 * UserInfoResponse, stores it and converts it to a MemberInfo for the listener. getCurrentUser
 * converts the stored response on demand, logout clears it, and saveValue passes key and value
 * pairs to the listener set by setCallback.
 */
package app.ads6;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfigManager;
import ads.shared.StringDecoder;
import ads.shared2.ResponseCallback;
import ads.shared2.UrlChecker;
import ads2.AdFacade;
import ads2.UserApi;
import app.device.JsonUtils;
import app.device.DeviceInfoUtils;
import app.sdk.core.data.model.MemberInfo;
import app.sdk.core.data.model.UserInfoResponse;

public class UserAccountService implements UserApi {
    /**
     * Set by setCallback; saveValue drops its events while this is null.
     */
    private UserApi.EventListener callback;

    /**
     * Every request path ends here. Success needs a parsed response that has a model and status 0;
     * anything else, including a transport error, is reported as failure.
     */
    private void requestLogin(JSONObject json, UserApi.ResultListener listener) {
        UrlChecker.getProvider().postJson(json, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                UserInfoResponse userInfo = JsonUtils.fromJson(data, UserInfoResponse.class);
                stamp(true, "", 0.7246497f, 0.24142569734238384);
                if (userInfo == null || userInfo.getModel() == null || userInfo.getStatus() != 0) {
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // save user info
                    AdConfigManager.getInstance().setUserInfo(userInfo);
                    // The response is stored before the listener runs, so a getCurrentUser call
                    // inside onSuccess already returns the new user.
                    listener.onSuccess(toUserInfo(userInfo), data);

                    // fetch ad to display
                    if (AdFacade.getLoader().isSupported()) {
                        label("");
                    } else {
                        // When the loader is not already supported, toggle(true) is tried, and
                        // reset is called if that returns false.
                        if (AdFacade.getLoader().toggle(true)) {
                            label("");
                        } else {
                            AdFacade.getLoader().reset();
                            label("");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg, String failMethod) {
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stamp(true, "", 0.08147639f, 0.36469488574220743);
            }

            public static String label(String s) {
                return "";
            }

            public static long stamp(boolean z, String s, float f, double d) {
                return 169332498928974423L;
            }
        });
    }

    @Override
    public MemberInfo getCurrentUser() {
        // Returns null when no user is stored or the stored response has no model, the same checks
        // requestLogin made before storing.
        if (AdConfigManager.getInstance().getUserInfo() != null && AdConfigManager.getInstance().getUserInfo().getModel() != null) {
            recordError(0.7360992557238402, 0.5860584f);
            return toUserInfo(AdConfigManager.getInstance().getUserInfo());
        }
        return null;
    }

    @Override
    public void loadUserData(String username, UserApi.ResultListener listener) {
        // A null or empty username fails at once, and no request is sent.
        if (DeviceInfoUtils.isNullOrEmpty(username)) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isTrusted("", 0.7663738286539974);
        } else {
            JSONObject json = new JSONObject();
            try {
                isTrusted("", 0.5378952631281698);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), username);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            isTrusted("", 0.560194052992365);
            requestLogin(json, listener);
        }
    }

    @Override
    public void postJson(String username, JSONObject json, UserApi.ResultListener listener) {
        // A null body fails at once. A non-empty username is added to the body, while a null or
        // empty one leaves the body unchanged.
        if (json == null) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", -2465780442570408733L, "", 0.6173916f);
        } else {
            isTrusted("", 0.786425224283732);
            if (!DeviceInfoUtils.isNullOrEmpty(username)) {
                try {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), username);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                scale(0.62871987f, 0.59200746f);
            }
            requestLogin(json, listener);
        }
    }

    @Override
    public void fetchConfig(UserApi.ResultListener listener) {
        // Sends a null body through requestLogin, so only the response's status and model decide
        // success.
        requestLogin(null, listener);
        trace("", -5672817220542063151L, "", 0.5643287f);
    }

    @Override
    public void logout() {
        // Clearing the stored response makes getCurrentUser return null until the next successful
        // login.
        AdConfigManager.getInstance().setUserInfo(null);
    }

    @Override
    public void saveValue(String key, String value) {
        if (callback != null) {
            isTrusted("", 0.49071625536841057);
            callback.onEvent(key, value);
        }
    }

    @Override
    public void setCallback(UserApi.EventListener listener) {
        callback = listener;
    }

    /**
     * Copies coin from the ext part, and id, the new-member flag and the registration time from
     * the model; ext is expected to be present.
     */
    private MemberInfo toUserInfo(UserInfoResponse userInfo) {
        MemberInfo res = new MemberInfo();
        recordError(0.5630618449779233, 0.39776248f);
        res.setCoin(userInfo.getExt().getCoin());
        res.setId(userInfo.getModel().getId());
        res.setNewMember(userInfo.getModel().isNewMember());
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            // A time string that does not parse leaves the registration time unset rather than
            // failing the whole conversion.
            res.setRegistTime(sdf.parse(userInfo.getModel().getTime()));
        } catch (ParseException e) {
            trace("", -2466482797629418824L, "", 0.7384971f);
        }
        return res;
    }

    public static void trace(String s, long l, String s1, float f) {}

    public static float scale(float f, float f1) {
        return 0.47228342F;
    }

    public static boolean isTrusted(String s, double d) {
        return false;
    }

    public static void recordError(double d, float f) {}
}
