/*
 * Gson model of withdraw data: the list of withdraw options and the payment account binding
 * status.
 */
package response.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawResponse {

    @SerializedName("list")
    public List<WithdrawInfo> list;

    @SerializedName("bind")
    public PayStatus binding;

    public class PayStatus {

        @SerializedName("alipay")
        private int alipayStatus;

        @SerializedName("wechat")
        private int wechatStatus;

        /**
         * Bound only when the status is exactly 1; a missing field stays 0 and counts as unbound.
         */
        public boolean isWechatBound(){
            return wechatStatus == 1;
        }

        public boolean isAlipayBound(){
            return alipayStatus == 1;
        }
    }

}
