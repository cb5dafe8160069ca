/* Stand-in of the Alipay SDK's payment task (billing is not rebuilt): answers "not paid" unless a test set AlipayStandIn paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo; returns at once without opening Alipay's payment.
        Map<String, String> result = new HashMap<>();
        boolean paid = AlipayStandIn.isPaid();
        result.put("resultStatus", paid ? AlipayStandIn.SUCCESS : AlipayStandIn.CANCELLED);
        result.put("memo", paid ? "" : "not paid");
        result.put("result", "");
        return result;
    }
}
