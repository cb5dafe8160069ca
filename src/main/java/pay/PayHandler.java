/*
 * The contract each payment method implements. Each shown implementation reports its outcome
 * through PayManager.notifyPayResult.
 */
package pay;

import android.app.Activity;

import java.util.Map;

import ads.shared.StringDecoder;

public interface PayHandler {

    void pay(Activity activity, Map<String, String> paramsMap);

    interface PayKeys {
        String PAY_KEY_0 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAY_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
