/* Stand-in of the Alipay SDK's authorisation task (sign-in is not rebuilt): answers "not authorised" unless a test set AlipayStandIn authorised. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        // Ignores authInfo and opens no Alipay; result holds no auth code.
        Map<String, String> result = new HashMap<>();
        boolean authorised = AlipayStandIn.isAuthorised();
        result.put("resultStatus", authorised ? AlipayStandIn.SUCCESS : AlipayStandIn.CANCELLED);
        result.put("memo", authorised ? "" : "not authorised");
        result.put("result", "");
        return result;
    }
}
