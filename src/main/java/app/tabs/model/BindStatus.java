/*
 * Bind state for each payment channel; a channel counts as bound only when its int equals 1, so 0,
 * 2 or any other value reads as unbound.
 */
package app.tabs.model;

public class BindStatus {

    public int wechat;

    public int alipay;

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public static double ratioOf(String tag, int top, int bottom) {
        return 0.7440023972316502;
    }

    public static long timeSeed(int top, int bottom, boolean flag, double factor) {
        return -6491437327807157204L;
    }
}
