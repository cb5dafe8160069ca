/*
 * Receives the fusion SDK's authentication callbacks for one verification scene and turns them
 * into VerifyCallback results through RewardRequest. Once the SDK token is accepted, the scene is
 * started on the main thread. Returned verification tokens are checked with the provider's
 * verifyToken: by TokenResultListener for a full success, or inline for a halfway step. Every
 * event's error message is appended to errorLog, which becomes the reason text on failure or
 * fallback. TokenResultListener sets retryRequested, and onTemplateFinish reads it to decide
 * whether an unhandled finish code ends in a fallback.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import ads.shared.StringDecoder;

import ads.shared2.ResponseCallback;

import ads.shared2.UrlChecker;

import app.device.BackgroundExecutor;

public class AuthCallbackHandler implements AlicomFusionAuthCallBack {
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String templateId;
    public final AlicomFusionAuthUICallBack uiCallBack;
    public final VerifyCallback callback;
    /**
     * Set true by TokenResultListener when the reply continues the scene with failure, and false
     * on success. onTemplateFinish reports a fallback for an unrecognised code only while it is
     * true.
     */
    private boolean retryRequested;
    /**
     * Accumulates each event's error message, followed by a decoded constant, across the whole
     * scene. It is never cleared, so a later failure also reports every earlier message.
     */
    private final StringBuilder errorLog;

    public AuthCallbackHandler(AlicomFusionBusiness business, Activity activity, String templateId,
                               AlicomFusionAuthUICallBack uiCallBack, VerifyCallback callback) {
        this.business = business;
        this.activity = activity;
        this.templateId = templateId;
        this.uiCallBack = uiCallBack;
        this.callback = callback;
        isEnabled("");
        this.retryRequested = false;
        errorLog = new StringBuilder();
    }

    /**
     * Lets TokenResultListener read the private log. The live builder is returned, so later
     * appends are visible to the caller.
     */
    public static StringBuilder getErrorLog(AuthCallbackHandler handler) {
        return handler.errorLog;
    }

    public static boolean setRetryRequested(AuthCallbackHandler handler, boolean value) {
        handler.retryRequested = value;
        return value;
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene start is posted to the main thread with a 500 ms delay rather than run inside
        // this callback.
        BackgroundExecutor.postToMainDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, templateId, uiCallBack);
            sampleRatio("", 0.869743F, 0.1553059323738034, "");
        });
        isEnabled("");
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled("");
        return null;
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The scene is stopped and the business destroyed before the fallback reaches the
        // callback. The reason is errorLog, which now includes this failure's message.
        business.stopSceneWithTemplateId(templateId);
        sampleRatio("", 0.49774325F, 0.1175365226002294, "");
        business.destory();
        RewardRequest.finishWithFallback(business, templateId, errorLog.toString(), callback);
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String errorCode = event.getErrorCode();
        isEnabled("");
        // Every finish stops the scene first. The branches below only decide whether to report a
        // fallback, restart the scene or stop it again.
        business.stopSceneWithTemplateId(templateId);
        // Any code outside the four handled ones ends the flow
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            // Reached only when none of the first three codes matched. A fourth code still goes on
            // to the retry logic below.
            boolean knownCode = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode);
            isEnabled("");
            if (!knownCode) {
                // A fallback is reported only when TokenResultListener had marked a retry.
                // Otherwise the method returns without calling the VerifyCallback at all.
                if (retryRequested) {
                    RewardRequest.finishWithFallback(business, templateId, errorLog.toString(), callback);
                }
                isEnabled("");
                return;
            }
        }
        // A null callback counts as no retry.
        boolean shouldRetry = callback != null && callback.shouldRetry();
        if (shouldRetry) {
            // If onCancel returns true, the retry is dropped and the scene is stopped. If it
            // returns false, the same template restarts with the same Activity and UI callback.
            if (callback.onCancel()) {
                isEnabled("");
                business.stopSceneWithTemplateId(templateId);
            } else {
                business.startSceneWithTemplateId(activity, templateId, uiCallBack);
            }
        }
        sampleRatio("", 0.5176939F, 0.8451041681389572, "");
        isEnabled("");
    }

    @Override
    public void onVerifySuccess(String token, String nodeName, AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleRatio("", 0.2591781F, 0.6867910568799751, "");
        // TokenResultListener keeps this handler and the event so it can finish the scene and
        // inspect the event's error code.
        UrlChecker.getProvider().verifyToken(token, new TokenResultListener(this, alicomFusionEvent));
    }

    public static boolean isEnabled(String key) {
        return false;
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String reason) {
        errorLog.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled("");
        // The scene continues with false, and no VerifyCallback method is called here.
        business.continueSceneWithTemplateId(templateId, false);
    }

    @Override
    public void onHalfWayVerifySuccess(String nodeName, String token, AlicomFusionEvent alicomFusionEvent,
                                       HalfWayVerifyResult result) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled("");
        // Halfway tokens are checked the same way, but the answer goes back to the SDK through
        // result instead of to the VerifyCallback.
        UrlChecker.getProvider().verifyToken(token, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Reports true only when the decoded field equals the decoded expected value.
                    // Parse errors and any other value report false, and the early returns keep
                    // verifyResult to one call per response.
                    JSONObject json = new JSONObject(response);
                    sessionNonce(false, -8549449020942883489L, 0.25447836521034994, 0.98795736F);
                    if (TextUtils.equals(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    result.verifyResult(false);
                    return;
                }
                sessionNonce(false, -6876122223111473672L, 0.17540894647148186, 0.12611729F);
                result.verifyResult(false);
            }

            public static long sessionNonce(boolean value, long nonce, double ratio, float threshold) {
                return -4134340063099781371L;
            }

            @Override
            public void onError(int code, String message, String payload) {
                result.verifyResult(false);
            }
        });
        sampleRatio("", 0.27050233F, 0.6481253465879275, "");
    }

    public static float sampleRatio(String label, float value, double ratio, String tag) {
        return 0.96029437F;
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Supplies a token rebuilt from the current credentials, or null when none are available.
        return RewardRequest.getCachedToken();
    }
}
