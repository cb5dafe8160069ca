/*
 * Runs an Alipay payment. It checks the parameter map, calls PayTask.payV2 on a background thread,
 * then switches to the main thread to report success or failure through PayManager's pending
 * callback. The map keys and the success status are all StringDecoder results.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device.BackgroundExecutor;

import ads.shared.StringDecoder;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, final Map<String, String> paramsMap) {
        // Null or empty params fail immediately on the calling thread, before any background work
        // starts.
        if (paramsMap == null || paramsMap.isEmpty()) {
            logStatus(true, 1816485141);
            PayManager.getInstance().notifyPayResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        BackgroundExecutor.execute(() -> {
            String orderInfo = paramsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String tag1 = buildTag(-3422433221218741217L, 1150748161, -1682943292160597684L);

            PayTask alipay = new PayTask(activity);
            // This call returns only after the payment flow ends. The returned map holds the
            // status that is checked on the main thread below.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // The result is reported on the main thread, so the PayCallback runs there. Both
            // branches pass null as the order info.
            BackgroundExecutor.runOnMainThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // TextUtils.equals is null-safe, so a result map without a status does not throw
                // here.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    calcDelay(true);
                    PayManager.getInstance().notifyPayResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyPayResult(false, resultStatus, null);
                }
                String tag2 = buildTag(2014249902835360150L, 1506922609, 6524852173619720865L);
            });
            calcDelay(true);
        });
        logStatus(false, 74643038);
    }

    /**
     * logStatus has an empty body, and calcDelay, buildTag and calcWeight return fixed values, so
     * calls to them do not affect the payment flow.
     */
    public static void logStatus(boolean active, int statusCode) {
    }

    public static float calcDelay(boolean signal) {
        return 0.26995206f;
    }

    public static String buildTag(long id, int code, long seed) {
        return "uerooi";
    }

    public static double calcWeight(boolean flag, float score) {
        return 0.22327411873234482d;
    }
}
