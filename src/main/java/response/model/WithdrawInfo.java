/*
 * Gson model of one withdraw option: its amounts, text, extra flag and which payout channels it
 * supports, plus a visibility flag set locally.
 */
package response.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {

    @SerializedName("drawtypesupport")
    public WithdrawType drawTypeSupport;

    /**
     * Amount fields stay 0 when their key is missing from the response.
     */
    @SerializedName("remain")
    public int remainAmount;

    @SerializedName("locked")
    public int lockedAmount;

    @SerializedName("text")
    public String message;

    @SerializedName("additional")
    public ExtraInfo additionalInfo;

    @SerializedName("coin")
    public int coinCount;

    /**
     * Has no SerializedName, so Gson maps it by the field name; callers change it with setVisible.
     */
    public boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Both channel checks return false when the support block is absent.
     */
    public boolean canWithdrawWeixin() {
        return drawTypeSupport != null && drawTypeSupport.weixinEnabled;
    }

    public boolean canWithdrawDefault(){
        return drawTypeSupport != null && drawTypeSupport.defaultEnabled;
    }


    public class WithdrawType {

        @SerializedName("")
        public boolean defaultEnabled;

        @SerializedName("weixin")
        public boolean weixinEnabled;

    }


    public class ExtraInfo {

        @SerializedName("flag")
        public int flag;

    }



}
