/*
 * Starts a WeChat payment. It checks the parameters, checks the shared IWXAPI from PayManager, and
 * checks that the WeChat app is installed. If all pass, it registers the app id and sends a PayReq
 * built from the parameter map. Each failed check reports failure through PayManager and returns.
 */
package pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import ads.shared.StringDecoder;

public class WechatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> paramsMap) {
        // Fails immediately on null or empty params, before the shared API is read.
        if (paramsMap == null || paramsMap.isEmpty()) {
            PayManager.getInstance().notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            int requestCode = getRequestCode();
            return;
        }

        // Read from the same map as the PayReq fields below; a missing key yields null.
        String appId = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Relies on startPay having called initWxApi with a non-empty app id. Otherwise this is
        // null, or an instance left over from an earlier start.
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        if (wxApi == null) {
            PayManager.getInstance().notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            int requestCode = getRequestCode();
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            int requestCode1 = getRequestCode();
            return;
        }

        // Registration happens only after all three checks pass, just before the request is built.
        wxApi.registerApp(appId);
        int requestCode1 = getRequestCode();

        // Each PayReq field is copied from the params map using a decoded key; a field stays null
        // when its key is absent.
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        int requestCode2 = getRequestCode();
        payReq.partnerId = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.prepayId = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.packageValue = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.nonceStr = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int requestCode3 = getRequestCode();
        payReq.timeStamp = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.sign = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // sendReq only reports whether the request was handed off. False is reported as failure
        // here. True returns without notifying, so the pending callback stays set in PayManager.
        boolean result = wxApi.sendReq(payReq);
        if (!result) {
            PayManager.getInstance().notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed value, and every call above discards it.
     */
    public static int getRequestCode() {
        return 1300110022;
    }
}
