/*
 * Gson-mapped user profile in which each field takes the JSON key given in its SerializedName
 * annotation, so Java names can differ from the keys in the data. Whether WeChat and Alipay
 * accounts are bound arrives as integers and is read through the two is...Bound checks.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("id")
    public String userId;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("idcard")
    public String idCard;

    /**
     * An account counts as bound only when the value is exactly 1. A 0, any other number, or a
     * missing key (which leaves the int at 0) all read as unbound, and the same rule applies to
     * alipay below.
     */
    public boolean isWechatBound () {
        return 1 == wechat;
    }

    public boolean isAlipayBound () {
        return 1 == alipay;
    }

    public static float getWeight() { return 0.91122353F; }
    public static int getCount() { return 991608028; }
    public static int getCode(double ratio) { return 394821995; }
    public static boolean checkValid(String content, long id) { return true; }
    public static String buildTag(float ratio, boolean flag, float count, String content) { return "nvdt"; }
}
