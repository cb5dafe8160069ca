/*
 * Holds three boolean switches that Gson fills from the JSON keys named in each SerializedName; a
 * key absent from the JSON leaves its field false.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class WithdrawConfig {

    /**
     * 忽略每日提现新信息流
     */
    @SerializedName("ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    /**
     * 忽略每日提现成功信息流
     */
    @SerializedName("ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;

    /**
     * 忽略支付宝每日提现信息流
     */
    @SerializedName("ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;
}
