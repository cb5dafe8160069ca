/*
 * Holds one platform name and channel id pair; it has only getters, so its values are filled in
 * from outside this class.
 */
package app.sdk.data.remote.model;

/**
 * One payment channel the backend offers: the platform (Alipay, WeChat ...) and the channel id
 * that the order request names.
 */
public class ChannelConfig {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
