/* Stand-in of the Aliyun device-risk SDK (net.security.device.api); not the real SDK.
 * It checks nothing on the device: init succeeds (10000) for a non-empty key, the token carries no verdict. */
package net.security.device.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public final class SecurityDevice {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_NOT_INIT = 10001;
    public static final int CODE_PARAM_ERROR = 10002;
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private String token;

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key, SecurityInitListener listener) {
        int result;
        if (context == null || TextUtils.isEmpty(key)) {
            result = CODE_PARAM_ERROR;
        } else {
            token = UUID.randomUUID().toString();
            result = CODE_SUCCESS;
        }
        if (listener != null) {
            listener.onInitFinish(result);
        }
    }

    public SecurityToken getDeviceToken() {
        return token == null ? new SecurityToken(CODE_NOT_INIT, null) : new SecurityToken(CODE_SUCCESS, token);
    }
}
