/* Stand-in of the Alibaba Cloud number-verification SDK (com.alicom.fusion); not the real SDK.
 * It verifies no phone number: a started scene answers "verify failed", then finishes. */
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
