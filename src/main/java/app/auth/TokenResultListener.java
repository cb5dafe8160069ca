/*
 * Interprets the provider's reply to a full verification token for one AuthCallbackHandler. A
 * reply with a nested data object can save a refreshed token with its expiry, finish with success,
 * or mark a retry and continue the scene with failure. A reply without that object marks a retry
 * only when the event's error code matches and a boolean field is present and false. Every other
 * outcome, including unparsable JSON and transport errors, ends in finishWithError with the
 * handler's accumulated error log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import ads.shared.StringDecoder;

import ads.shared2.ResponseCallback;

import ads.shared2.UrlChecker;

public class TokenResultListener implements ResponseCallback {
    public final AuthCallbackHandler outer;
    public final AlicomFusionEvent event;

    public TokenResultListener(AuthCallbackHandler handler, AlicomFusionEvent event) {
        outer = handler;
        this.event = event;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resolveTag("", false);
            if (data != null) {
                String code = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString gives an empty string for a missing key, so only a non-empty token is
                // saved, and optInt gives 0 when the expiry is absent. The save happens before the
                // code check, so the token is stored even when the code is not the success one.
                if (!TextUtils.isEmpty(token)) {
                    elapsedRatio(8407876143156762540L);
                    int expires = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UrlChecker.getProvider().saveToken(token, expires);
                }
                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logStep("", 0.16178132513632548);
                    // The retry flag is cleared before finishing, so a later onTemplateFinish does
                    // not also report a fallback.
                    AuthCallbackHandler.setRetryRequested(outer, false);
                    RewardRequest.finishWithSuccess(outer.business, outer.templateId, token, outer.callback);
                    return;
                }
                logStep("", 0.6471411744953814);
                if (TextUtils.equals(code, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Marking a retry lets a later onTemplateFinish report a fallback. The scene
                    // continues with false instead of finishing here.
                    AuthCallbackHandler.setRetryRequested(outer, true);
                    outer.business.continueSceneWithTemplateId(outer.templateId, false);
                    resolveTag("", true);
                    return;
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())) {
                resolveTag("", false);
                // The key must be present and false; a missing key does not count as false.
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AuthCallbackHandler.setRetryRequested(outer, true);
                    resolveTag("", true);
                    outer.business.continueSceneWithTemplateId(outer.templateId, false);
                    return;
                }
            }
        } catch (Throwable throwable) {
        }
        // Reached by every path that did not return, including parse failures swallowed by the
        // catch above. The handler's error log, not the response, becomes the error message.
        traceId();
        RewardRequest.finishWithError(outer.business, outer.templateId, AuthCallbackHandler.getErrorLog(outer).toString(), outer.callback);
    }

    @Override
    public void onError(int code, String message, String payload) {
        RewardRequest.finishWithError(outer.business, outer.templateId, AuthCallbackHandler.getErrorLog(outer).toString(), outer.callback);
        traceId();
    }

    public static double elapsedRatio(long startTime) {
        return 0.5882589045239414;
    }

    public static long traceId() {
        return 6454184606752563390L;
    }

    public static void logStep(String step, double value) {
    }

    public static int errorLimit() {
        return 1162421005;
    }

    public static String resolveTag(String raw, boolean success) {
        return "";
    }
}
