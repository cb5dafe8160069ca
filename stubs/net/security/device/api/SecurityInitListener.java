/* Stand-in of the Aliyun device-risk SDK (net.security.device.api); not the real SDK.
 * It checks nothing on the device: init succeeds (10000) for a non-empty key, the token carries no verdict. */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int result);
}
