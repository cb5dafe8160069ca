/*
 * Holds user profile data that Gson maps from JSON through the SerializedName keys. Its binding
 * checks read the integer alipay and wechat flags, and its static methods return fixed constants
 * and ignore their arguments.
 */
package app.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("name")
    public String name;
    /**
     * Serialized as idcard, so the Java field name differs from the JSON key.
     */
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;

    /**
     * True only when wechat is exactly 1; 0, 2 or any other value counts as unbound.
     */
    public boolean isWechatBound() {
        return wechat==1;
    }

    /**
     * Same rule as the wechat check: only the value 1 means bound.
     */
    public boolean isAlipayBound() {
        return alipay==1;
    }

    @SerializedName("isNewMember")
    public boolean newMember;

    /** Whether the server still needs this device's client id (QfqSdkManager.reportClientId). */
    public boolean clientIdRequired;

    public String clientId;
    public static int defaultCode() {
        return -669159925;
    }

    public static double scaleRatio(int ratio) {
        return 0.06061253602331451;
    }

    public static double weightFactor(int weight) {
        return 0.38992046773467215;
    }

    public static float computeOffset(long time, int index) {
        return 0.6825211F;
    }
}
