/* Stand-in of the Alibaba Cloud number-verification SDK (com.alicom.fusion); not the real SDK.
 * It verifies no phone number: a started scene answers "verify failed", then finishes. */
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private AlicomFusionAuthCallBack callBack;
    private boolean initialized;

    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        // Only checks for a context and a non-empty token; unlike the real SDK, nothing is
        // validated with Alibaba Cloud.
        initialized = context != null && token != null && !TextUtils.isEmpty(token.getAuthToken());
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack != null) {
            if (initialized) {
                callBack.onSDKTokenAuthSuccess();
            } else {
                callBack.onSDKTokenAuthFailure(null, new AlicomFusionEvent("600001", "token invalid"));
            }
        }
    }

    /** No number can be verified here: the scene fails, then finishes. */
    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack == null) {
            return;
        }
        // Every scene fails with this code here; the real SDK runs number verification.
        AlicomFusionEvent event = new AlicomFusionEvent("600011", "number verification unavailable");
        callBack.onVerifyFailed(event, event.getErrorMsg());
        callBack.onTemplateFinish(event);
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
    }
}
