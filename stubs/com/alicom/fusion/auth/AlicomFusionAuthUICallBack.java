/* Stand-in of the Alibaba Cloud number-verification SDK (com.alicom.fusion); not the real SDK.
 * It verifies no phone number: a started scene answers "verify failed", then finishes. */
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
