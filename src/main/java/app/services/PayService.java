/*
 * Module interface for payments and third-party authorization. loginWithAuth and the two pay calls
 * report a success flag and a message through LoginCallback. authorize reports success, a code and
 * an error message through AuthCallback. The string constants name pay types.
 */
package app.services;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface PayService extends Module {
    String ALIPAY = "alipay";
    String WECHAT = "wechat";

    String MINI_PROGRAM = "xcx";

    @Override
    String getName();

    void loginWithAuth(
            Activity activity,
            String authString,
            LoginCallback callback);

    void payWithOrder(
            Activity activity,
            String authString,
            String payType,
            LoginCallback callback);

    /**
     * Selects the payment by a numeric id instead of an auth string and pay type.
     */
    void payWithType(
            Activity activity, int payId, LoginCallback callback);

    void authorize(Activity activity, String authType, JSONObject authSystemParams, Map<String, String> authBizParams, AuthCallback authCallbackListener);

    public interface AuthCallback {
        void onAuthResult(boolean success, String code, String errorMsg);
    }

    public interface LoginCallback {
        void onLoginResult(boolean success, String message);
    }
}
