/*
 * Supported withdrawal channels; Gson maps the JSON keys weixin and zhifubao onto wechat and
 * alipay, which stay false when a key is absent.
 */
package app.tabs.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static String channelName(boolean alipay) {
        return "wshx";
    }

    public static String platformName(int id, float baseline) {
        return "uyfhikurmi";
    }
}
