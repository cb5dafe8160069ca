/*
 * Receives the result of a payment started through PayManager.startPay. PayManager calls
 * onPayResult at most once per start and then drops the callback. The twelve string constants are
 * decoded by StringDecoder when the interface is initialized.
 */
package pay;

import ads.shared.StringDecoder;

public interface PayCallback {

    String FIELD_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String FIELD_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * For Alipay results, msg carries the payment status and orderInfo is null.
     */
    void onPayResult(boolean isSuccess, String msg, String orderInfo);
}
