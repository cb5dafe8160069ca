/* Stand-in of the Alibaba Cloud number-verification SDK (com.alicom.fusion); not the real SDK.
 * It verifies no phone number: a started scene answers "verify failed", then finishes. */
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
