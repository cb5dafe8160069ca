/* Stand-in of the Alipay SDK's open-authorisation task (sign-in is not rebuilt): calls back "not authorised" unless a test set AlipayStandIn authorised. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback == null) {
            return;
        }
        // Calls back at once, ignoring scheme and params; nothing opens Alipay.
        Bundle bundle = new Bundle();
        if (AlipayStandIn.isAuthorised()) {
            callback.onResult(9000, "", bundle);
        } else {
            callback.onResult(6001, "not authorised", bundle);
        }
    }
}
