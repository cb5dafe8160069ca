/*
 * Starts a fusion-auth verification scene and ends it with one reported outcome. startVerification
 * works on a background executor: it loads credentials from the provider, requires a non-empty
 * token and app key, initialises an AlicomFusionBusiness with them and registers an
 * AuthCallbackHandler. That handler later calls the finish methods here. Each finish method first
 * continues the scene with true or false, then forwards to onSuccess, onError or onFallback on the
 * VerifyCallback, and it tolerates a null callback.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ads.AdConfigManager;

import ads.shared2.UrlChecker;

import app.device.BackgroundExecutor;

public class RewardRequest {

    public static String defaultTag(int code, boolean flag) {
        return "higse";
    }

    public static void startVerificationWithoutCallback(Activity activity, String templateId,
                                                        VerifyCallback callback) {
        // Passes null as the UI callback, so the scene is later started without one.
        startVerification(activity, templateId, callback, null);
    }

    public static long sequenceId(int code, double ratio, long seed, String label) {
        return 8296831562918857975L;
    }

    public static void startVerification(Activity activity, String templateId, VerifyCallback callback,
                                         AlicomFusionAuthUICallBack uiCallBack) {
        // Everything in this task runs off the calling thread. startVerification returns at once,
        // and early errors reach the callback from the background task.
        BackgroundExecutor.execute(() -> {
            AuthCredentials credentials = loadCredentials();
            defaultTag(-425416925, false);
            // Credentials are null when ads are disabled or the provider has none. The error is
            // reported and no SDK objects are created.
            if (credentials == null) {
                if (callback != null) {
                    callback.onError("no credentials");
                }
                return;
            }
            String token = credentials.getAuthToken();
            String appKey = credentials.getAppKey();
            // An empty token or app key is rejected too, since initWithToken below needs both.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appKey)) {
                if (callback != null) {
                    callback.onError("no token or app key");
                }
                return;
            }
            AlicomFusionAuthToken fusionToken = new AlicomFusionAuthToken();
            batchCode(171362947, 2743023111144030176L);
            fusionToken.setAuthToken(token);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // The business is initialised with the application context. The Activity is kept only
            // by the handler, which uses it to start the scene.
            business.initWithToken(activity.getApplicationContext(), appKey, fusionToken);
            batchCode(-1741786562, 5844438436685899101L);
            // After registration, results arrive only through the handler's callbacks.
            business.setAlicomFusionAuthCallBack(new AuthCallbackHandler(business, activity,
                    templateId, uiCallBack, callback));
        });
        pauseFor(0.4885691278280495, 2350461297075073465L);
    }

    private static void doFallbackFinish(AlicomFusionBusiness business, String templateId,
                                         String reason, VerifyCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        batchCode(510329516, -5836699859895779030L);
        if (callback != null) {
            callback.onFallback(reason);
        }
    }

    /**
     * Serves onSDKTokenUpdate. It returns null when ads are disabled, no credentials exist or the
     * stored token is empty.
     */
    private static AlicomFusionAuthToken readCachedToken() {
        AuthCredentials credentials = loadCredentials();
        if (credentials != null) {
            String token = credentials.getAuthToken();
            defaultTag(-1181947459, false);
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken fusionToken = new AlicomFusionAuthToken();
                fusionToken.setAuthToken(token);
                return fusionToken;
            }
        }
        defaultTag(1300354573, true);
        return null;
    }

    public static void finishWithFallback(AlicomFusionBusiness business, String templateId,
                                          String message, VerifyCallback callback) {
        doFallbackFinish(business, templateId, message, callback);
    }

    private static void doFinishWithError(AlicomFusionBusiness business, String templateId,
                                          String message, VerifyCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        sequenceId(-1385731117, 0.37478129433455587, -5895865850299951302L, "");
        if (callback != null) {
            callback.onError(message);
        }
    }

    public static AlicomFusionAuthToken getCachedToken() {
        return readCachedToken();
    }

    public static void finishWithSuccess(AlicomFusionBusiness business, String templateId,
                                         String token, VerifyCallback callback) {
        doFinishWithSuccess(business, templateId, token, callback);
    }

    public static int batchCode(int value, long seed) {
        return 724048155;
    }

    public static void finishWithError(AlicomFusionBusiness business, String templateId,
                                       String message, VerifyCallback callback) {
        doFinishWithError(business, templateId, message, callback);
    }

    public static void pauseFor(double duration, long seed) {
    }

    /**
     * Like the error and fallback finishers, this continues the scene before notifying the
     * callback. Only success passes true.
     */
    private static void doFinishWithSuccess(AlicomFusionBusiness business, String templateId,
                                            String token, VerifyCallback callback) {
        business.continueSceneWithTemplateId(templateId, true);
        flagValue(true);
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /**
     * When ads are disabled in AdConfigManager, this returns null before the provider is asked, so
     * every caller takes its no-credentials path.
     */
    private static AuthCredentials loadCredentials() {
        if (AdConfigManager.getInstance().isAdDisabled()) {
            pauseFor(0.12995959505869337, 4387900897244487104L);
            return null;
        }
        return UrlChecker.getProvider().getCredentials();
    }

    public static int flagValue(boolean enabled) {
        return -393017584;
    }
}
